package com.g2a.data.entity.offers

import com.google.gson.annotations.SerializedName

/**
 * DTO
 **/

data class ProductDiscountDTO(
    @SerializedName("price")
    val price: Double?,
    @SerializedName("suggestedPrice")
    val suggestedPrice: Double?,
    @SerializedName("basePrice")
    val basePrice: Double?,
    @SerializedName("discountPercent")
    val discountPercent: Int?
)
