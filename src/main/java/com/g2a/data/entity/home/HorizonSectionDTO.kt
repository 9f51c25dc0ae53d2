/*
 * Gson shape of one layout section; the untyped data field takes whatever JSON value Gson builds,
 * while static props and slots use typed DTOs.
 */
package com.g2a.data.entity.home

import com.google.gson.annotations.SerializedName

data class HorizonSectionDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("componentId")
    val componentId: String?,
    @SerializedName("staticProps")
    val staticProps: HorizonSectionStaticPropsDTO?,
    @SerializedName("data")
    val data: Any?,
    @SerializedName("slots")
    val slots: HorizonSectionSlotsDTO?
)
