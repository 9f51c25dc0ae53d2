/*
 * Holds client details sent with a checkout request.
 */
package com.g2a.commons.model.payment_method

/**
 * Only clientVersion has no default.
 */
data class CheckoutRequestContext(
    val source: String = "mobile",
    val clientVersion: String,
    val affiliateId: Int? = null,
    val affiliateAdId: String? = null,
    val affiliateDs: String? = null,
)
