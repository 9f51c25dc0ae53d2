package com.g2a.data.entity

import com.google.gson.annotations.SerializedName

/**
 * coins stays the JSON string; no numeric conversion happens here.
 */
data class ProductPlusPointsDTO(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("coins")
    val coins: String?
)
