package com.g2a.commons.firebase.models

/**
 * Analytics parameters describing a clicked tag.
 */
class TagsClickedParams(
    val tagName: String,
    val location: String,
    val value: String,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
