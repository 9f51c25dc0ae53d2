/*
 * Auction entry in a cart with its seller and earliest delivery time, which Gson reads into a
 * Date.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName
import java.util.Date

data class NLCartAuction(
    @SerializedName("id") val id: String,
    @SerializedName("seller") val seller: NLCartAuctionSeller?,
    @SerializedName("minDeliveryTime") val minDeliveryTime: Date?
)
