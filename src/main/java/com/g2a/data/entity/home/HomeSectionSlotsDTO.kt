/*
 * Gson-mapped slot layout of a section: a nullable list of column strings.
 */
package com.g2a.data.entity.home

import com.google.gson.annotations.SerializedName

data class HomeSectionSlotsDTO(
    @SerializedName("columns") val columns: List<String>?
)
