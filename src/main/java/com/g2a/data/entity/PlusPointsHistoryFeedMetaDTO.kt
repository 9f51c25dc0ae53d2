/*
 * Gson model of the paging metadata for a plus-points history page: page position, page size,
 * total count and next/previous flags.
 */
package com.g2a.data.entity

import com.google.gson.annotations.SerializedName

data class PlusPointsHistoryFeedMetaDTO(
    @SerializedName("page")
    val page: Int?,
    @SerializedName("itemsPerPage")
    val itemsPerPage: Int?,
    @SerializedName("totalResults")
    val totalResults: Int?,
    @SerializedName("hasNext")
    val hasNext: Boolean?,
    @SerializedName("hasPrevious")
    val hasPrevious: Boolean?
)
