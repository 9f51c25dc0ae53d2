/*
 * Names a search segment and lists its elements; the list itself is non-null.
 */
package com.g2a.commons.model

data class SearchSegment(
    val segmentName: String?,
    val segmentElements: List<SearchSegmentElement>
)
