/*
 * Holds one order's id, its status and an item list that may be null.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLOrderReadyWithStatus(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("status")
    val status: NLOrderReadyStatus,
    @SerializedName("items")
    val items: List<NLOrderReadyItem>?
)
