/*
 * Order-level status; its fields match NLOrderReadyItemStatus, and only the label is required.
 */
package com.g2a.new_layout.models.orders

import com.google.gson.annotations.SerializedName

data class NLOrderReadyStatus(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: List<String>?,
    @SerializedName("code") val code: NLOrderReadyStatusEnum?
)
