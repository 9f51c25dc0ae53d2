/*
 * Holds the nullable JSON list of column strings and copies it into the domain
 * HorizonSectionSlots.
 */
package com.g2a.data.entity.home

import com.g2a.commons.model.horizon.HorizonSectionSlots
import com.google.gson.annotations.SerializedName

data class HorizonSectionSlotsDTO (
    @SerializedName("columns")
    val columns: List<String>?
)

fun HorizonSectionSlotsDTO.toHorizonSectionSlots() = HorizonSectionSlots(
    columns
)
