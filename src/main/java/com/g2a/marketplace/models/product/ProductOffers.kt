/*
 * Holds a product's offers, the selected offer, its shipping template and lowest price, all
 * nullable.
 */
package com.g2a.marketplace.models.product

import com.google.gson.annotations.SerializedName

/**
 * Property auctions is read from the JSON key offers.
 */
data class ProductOffers(
    @SerializedName("offers")
    val auctions: List<ProductOfferAuction>?,
    @SerializedName("selectedOffer")
    val selectedOffer: ProductOfferAuction?,
    @SerializedName("shippingTemplate")
    val shippingTemplate: ShippingTemplate?,
    @SerializedName("lowestPrice")
    val lowestPrice: Double?,
)
