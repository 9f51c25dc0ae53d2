/*
 * Request data for initialising a payment context; only clientVersion lacks a default.
 */
package com.g2a.commons.model.payment_method

data class PaymentMethodInitContextRequest(
    val source: String = "mobile",
    val clientVersion: String,
    val affiliateId: Int? = null,
    val affiliateAdId: String? = null,
    val affiliateDs: String? = null
)
