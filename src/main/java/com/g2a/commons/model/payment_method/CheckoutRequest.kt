/*
 * Carries the data for a checkout call: the payment method, the redirect URLs, and optional
 * session ids and context.
 */
package com.g2a.commons.model.payment_method

/**
 * Only failureUrl, returnUrl and method are non-null.
 */
data class CheckoutRequest(
    val intentionId: String?,
    val type: String?,
    val cartId: String?,
    val checksum: String?,
    val failureUrl: String,
    val returnUrl: String,
    val method: String,
    val paymentSessionId: String?,
    val aldabexMobileUid: String?,
    val zenSessionId: String?,
    val context: CheckoutRequestContext?,
    val ckoSessionId: String?,
    val blikCode: String?,
)
