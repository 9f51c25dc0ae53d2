/*
 * Gson-mapped home section: ids, optional static props and slot columns, plus untyped data kept as
 * whatever Gson parses.
 */
package com.g2a.data.entity.home

import com.google.gson.annotations.SerializedName

data class HomeSectionDto(
    @SerializedName("id") val id: String?,
    @SerializedName("componentId") val componentId: String?,
    @SerializedName("staticProps") val staticProps: HomeSectionStaticPropsDTO?,
    @SerializedName("data") val data: Any?,
    @SerializedName("slots") val slots: HomeSectionSlotsDTO?
)
