/*
 * Holds the rate-app action string; eventVersion defaults to 1f.
 */
package com.g2a.commons.firebase.models

class RateAppParams(
    val action: String,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
