/*
 * Converts Gson-parsed search segment DTOs into commons model objects, element by element and
 * field by field.
 */
package com.g2a.data.entity

import com.g2a.commons.model.SearchSegment
import com.g2a.commons.model.SearchSegmentElement

fun List<SearchSegmentElementDTO>.toSearchSearchSegmentElementList(): List<SearchSegmentElement> {
    val elements = mutableListOf<SearchSegmentElement>()
    // Keeps the input order; an empty list yields an empty result.
    this.forEach { element ->
        elements += element.toSearchSegmentElement()
    }
    return elements
}

fun SearchSegmentDTO.toSearchSegment() = SearchSegment(
    segmentName = this.segmentName,
    segmentElements = this.segmentElements?.toSearchSearchSegmentElementList() ?: listOf()
)

fun SearchSegmentElementDTO.toSearchSegmentElement() = SearchSegmentElement(
    id = this.id,
    name = this.name,
    imageUrl = this.imageUrl,
    deepLink = this.deepLink
)
