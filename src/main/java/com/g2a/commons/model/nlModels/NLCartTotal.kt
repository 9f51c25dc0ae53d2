/*
 * Gson model for one cart total entry; code, price and basePrice all arrive as nullable strings.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLCartTotal(
    @SerializedName("code")
    val code: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("basePrice")
    val basePrice: String?
)
