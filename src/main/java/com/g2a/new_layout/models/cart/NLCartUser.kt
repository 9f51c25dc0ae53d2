/*
 * Gson model of the cart's user. The JSON "id" field is read into the Kotlin property named code,
 * and both address fields are typed Void?.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class NLCartUser(
    @SerializedName("id")
    val code: String?,

    @SerializedName("basePrice")
    val basePrice: String?,

    @SerializedName("shippingAddress")
    val shippingAddress: Void?,
    @SerializedName("billingAddress")
    val billingAddress: Void?
)
