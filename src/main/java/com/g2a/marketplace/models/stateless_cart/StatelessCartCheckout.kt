/*
 * Checkout request: cart id and email must be passed, while affiliate fields are optional.
 */
package com.g2a.marketplace.models.stateless_cart

data class StatelessCartCheckout(
    val cartUuid: String?,
    val email: String?,
    val affiliate_id: Int? = null,
    val affiliate_adid: String? = null,
    val affiliate_ds: String? = null
)
