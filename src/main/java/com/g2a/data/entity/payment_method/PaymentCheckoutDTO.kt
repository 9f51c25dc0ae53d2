/*
 * Holds the checkout response: a nullable intention id and a data object declared non-null, which
 * toPaymentCheckout converts without a check.
 */
package com.g2a.data.entity.payment_method

import com.google.gson.annotations.SerializedName

data class PaymentCheckoutDTO(
    @SerializedName("paymentIntentionId")
    val paymentIntentionId: String?,
    @SerializedName("data")
    val data: CheckoutDataDTO
)
