package com.g2a.commons.firebase.models

/**
 * Analytics parameters for viewing search results.
 */
class ViewSearchResultsParams(
        val searchQuery: String,
        override val eventVersion: Float = 1f
) : BaseEventPayload(eventVersion)
