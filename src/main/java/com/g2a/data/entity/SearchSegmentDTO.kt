/*
 * Gson-mapped shape of one search segment: a name and its element list, both nullable.
 */
package com.g2a.data.entity

import com.google.gson.annotations.SerializedName

data class SearchSegmentDTO(
    @SerializedName("segmentName") val segmentName: String?,
    @SerializedName("segmentElements") val segmentElements: List<SearchSegmentElementDTO>?
)
