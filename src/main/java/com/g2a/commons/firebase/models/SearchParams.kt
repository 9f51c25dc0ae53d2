/*
 * Holds the search phrase and section, with location optional; eventVersion defaults to 1f.
 */
package com.g2a.commons.firebase.models

class SearchParams(
    val phrase: String,
    val section: String,
    val location: String?,
    override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
