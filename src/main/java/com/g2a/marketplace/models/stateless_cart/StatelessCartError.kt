/*
 * Cart error that Gson fills from the code, httpCode and message keys; it can be thrown, and its
 * message returns the parsed text.
 */
package com.g2a.marketplace.models.stateless_cart

import com.google.gson.annotations.SerializedName

data class StatelessCartError(
    @SerializedName("code") val code: String? = null,
    @SerializedName("httpCode") val httpCode: Int = 0,
    @SerializedName("message") override val message: String? = null
) : Exception(message)
