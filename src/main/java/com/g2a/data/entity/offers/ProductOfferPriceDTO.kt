package com.g2a.data.entity.offers

import com.google.gson.annotations.SerializedName

/**
 * DTO
 **/
data class ProductOfferPriceDTO(
    @SerializedName("price")
    val price: Double,
    @SerializedName("boostPrice")
    val boostPrice: Double?,
    @SerializedName("basePrice")
    val basePrice: Double,
    @SerializedName("basePriceWithTax")
    val basePriceWithTax: Double?
)
