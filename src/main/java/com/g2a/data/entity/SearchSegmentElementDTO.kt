/*
 * Gson-mapped entry of a search segment, with id, name, image URL and deep link, each nullable so
 * absent JSON keys stay null.
 */
package com.g2a.data.entity

import com.google.gson.annotations.SerializedName

data class SearchSegmentElementDTO(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("deepLink") val deepLink: String?
)
