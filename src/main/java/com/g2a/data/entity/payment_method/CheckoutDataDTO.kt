/*
 * Holds the checkout payload as parsed by Gson, with each field null when the JSON omits it;
 * toCheckoutData converts it.
 */
package com.g2a.data.entity.payment_method

import com.google.gson.annotations.SerializedName

data class CheckoutDataDTO(
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("transactionId")
    val transactionId: String?
)
