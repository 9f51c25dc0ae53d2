/*
 * Gson model of a cart's user, where the JSON "id" field is read into the property named code.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Both address properties are typed Nothing?, so in Kotlin null is the only value they can hold.
 */
data class NLCartUser(
    @SerializedName("id")
    val code: String?,
    @SerializedName("basePrice")
    val basePrice: String?,
    @SerializedName("shippingAddress")
    val shippingAddress: Nothing?,
    @SerializedName("billingAddress")
    val billingAddress: Nothing?
)
