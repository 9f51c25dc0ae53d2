/*
 * Gson model of a product's plus-points, with a mapper that turns the coin string into an Int.
 */
package com.g2a.data.entity

import com.google.gson.annotations.SerializedName
import com.g2a.commons.model.ProductPlusPoints

data class ProductPlusPointsDTO(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("coins")
    val coins: String?
)

/**
 * Null or empty coins map to null.
 */
fun ProductPlusPointsDTO.toProductPlusPoints() = ProductPlusPoints(
    this.productId,
    this.coins?.takeIf { it.isNotEmpty() }?.toInt()
)
