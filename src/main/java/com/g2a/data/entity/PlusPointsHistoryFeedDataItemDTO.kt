/*
 * Gson model of one plus-points history entry: its type, integer value, and creation and expiry
 * timestamps, all of them nullable.
 */
package com.g2a.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PlusPointsHistoryFeedDataItemDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: Int?,
    @SerializedName("createdAt")
    val createdAt: Date?,
    @SerializedName("expiresAt")
    val expiresAt: Date?
)
