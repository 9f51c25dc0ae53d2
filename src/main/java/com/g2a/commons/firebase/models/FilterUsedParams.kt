/*
 * Filter-use event payload; type takes FILTER_ADDED or FILTER_REMOVED, and filter names the filter
 * that was changed.
 */
package com.g2a.commons.firebase.models

class FilterUsedParams(
    val type: String,
    val filter: String,
    override val eventVersion: Float = 1.0f,
) : BaseEventPayload(eventVersion) {
    companion object {
        const val FILTER_ADDED = "added"
        const val FILTER_REMOVED = "removed"
    }
}
