/*
 * Gson model of one cart total, keyed by code, with nullable price and basePrice strings.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class NLCartTotal (
    @SerializedName("code")
    val code: String?,

    @SerializedName("price")
    val price: String?,

    @SerializedName("basePrice")
    val basePrice: String?
)
