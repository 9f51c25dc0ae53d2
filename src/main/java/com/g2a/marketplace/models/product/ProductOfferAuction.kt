/*
 * Gson-mapped product offer that ties together its price set, seller and two optional discounts.
 * Prices and user are declared non-null, while id, discount, plusDiscount and type may be absent.
 */
package com.g2a.marketplace.models.product

import com.google.gson.annotations.SerializedName

data class ProductOfferAuction(
    @SerializedName("id")
    val id: String?,
    @SerializedName("delay")
    val delay: Boolean,
    @SerializedName("prices")
    val prices: ProductOfferPrice,
    @SerializedName("user")
    val user: ProductOfferSeller,
    @SerializedName("discount")
    val discount: ProductDiscount?,
    @SerializedName("plusDiscount")
    val plusDiscount: ProductDiscount?,
    @SerializedName("type")
    val type: String?,
)
