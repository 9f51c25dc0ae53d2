/*
 * Holds the location of a more-issues click and passes eventVersion, default 1f, to
 * BaseEventPayload.
 */
package com.g2a.commons.firebase.models

class MoreIssuesClickedParams(
    val location: String,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
