/*
 * Gson envelope for one page of plus-points history: paging metadata plus the entries.
 */
package com.g2a.data.entity

import com.google.gson.annotations.SerializedName

data class PlusPointsHistoryFeedDTO(
    @SerializedName("meta")
    val meta: PlusPointsHistoryFeedMetaDTO?,
    @SerializedName("data")
    val data: List<PlusPointsHistoryFeedDataItemDTO>?
)
