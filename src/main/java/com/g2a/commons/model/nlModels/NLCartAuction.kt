/*
 * Names one cart offer by its offerId, with an optional seller and an optional earliest delivery
 * time kept as a Date.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName
import java.util.Date

data class NLCartAuction(
    @SerializedName("offerId")
    val offerId: String,

    @SerializedName("seller")
    val seller: NLCartAuctionSeller?,

    @SerializedName("minDeliveryTime")
    val minDeliveryTime: Date?,
)
