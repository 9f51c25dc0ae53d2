package com.g2a.commons.firebase.models

/**
 * Analytics parameters describing the applied sort option.
 */
class SortOptionParams(
    val sortOption: String,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
