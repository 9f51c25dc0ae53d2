/*
 * Item-level status with the same three fields as NLOrderReadyStatus, kept as its own type.
 */
package com.g2a.new_layout.models.orders

import com.google.gson.annotations.SerializedName

data class NLOrderReadyItemStatus(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: List<String>?,
    @SerializedName("code") val code: NLOrderReadyStatusEnum?
)
