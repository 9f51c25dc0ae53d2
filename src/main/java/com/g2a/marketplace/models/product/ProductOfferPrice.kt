/*
 * Gson-mapped prices for one offer. Price and basePrice are declared non-null, while boostPrice
 * and basePriceWithTax are nullable.
 */
package com.g2a.marketplace.models.product

import com.google.gson.annotations.SerializedName

data class ProductOfferPrice(
    @SerializedName("price")
    val price: Double,
    @SerializedName("boostPrice")
    val boostPrice: Double?,
    @SerializedName("basePrice")
    val basePrice: Double,
    @SerializedName("basePriceWithTax")
    val basePriceWithTax: Double?
)
