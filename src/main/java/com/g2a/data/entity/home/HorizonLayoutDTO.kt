/*
 * Gson shape of one layout: id, components, page meta, and sections and slots sharing one section
 * DTO; a missing key leaves null.
 */
package com.g2a.data.entity.home

import com.google.gson.annotations.SerializedName

data class HorizonLayoutDTO (
    @SerializedName("id")
    val id: String?,
    @SerializedName("sections")
    val sections: List<HorizonSectionDTO>?,
    @SerializedName("components")
    val components: List<HorizonComponentDTO>?,
    @SerializedName("slots")
    val slots: List<HorizonSectionDTO>?,
    @SerializedName("meta")
    val meta: HorizonMetaDTO?
)
