/*
 * Gson-mapped home layout response: an id plus two nullable lists of section DTOs.
 */
package com.g2a.data.entity.home

import com.google.gson.annotations.SerializedName

data class HomeLayoutDto(
    @SerializedName("id") val id: String?,
    @SerializedName("sections") val sections: List<HomeSectionDto>?,
    @SerializedName("slots") val slots: List<HomeSectionDto>?
)
