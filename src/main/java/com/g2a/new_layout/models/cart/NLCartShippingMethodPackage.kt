/*
 * Gson model of one shipping package in the cart, with a name, an inPackage count and nullable
 * price strings.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class NLCartShippingMethodPackage(
    @SerializedName("name")
    val name: String,

    @SerializedName("inPackage")
    val inPackage: Int,

    @SerializedName("price")
    val price: String?,

    @SerializedName("basePrice")
    val basePrice: String?
)
