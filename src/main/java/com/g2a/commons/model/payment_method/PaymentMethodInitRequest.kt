/*
 * Holds what is sent to start a payment method: email, cart, three return URLs and context.
 */
package com.g2a.commons.model.payment_method

data class PaymentMethodInitRequest(
    val email: String,
    val cartId: String,
    val aldabexMobileUid: String,
    val redirectUrl: String,
    val failUrl: String,
    val returnUrl: String,
    val context: PaymentMethodInitContextRequest
)
