/*
 * Get-key click event payload that records the location where the click happened.
 */
package com.g2a.commons.firebase.models

class GetKeyClickedParams(
    val location: String,
    override val eventVersion: Float = 1.0f,
) : BaseEventPayload(eventVersion)
