/*
 * Ties an order id to its order-level status and its NLOrderReadyItem entries, each of which
 * carries its own status.
 */
package com.g2a.new_layout.models.orders

import com.google.gson.annotations.SerializedName

data class NLOrderReadyWithStatus(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("status") val status: NLOrderReadyStatus,
    @SerializedName("items") val items: List<NLOrderReadyItem>
)
