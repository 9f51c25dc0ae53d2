/*
 * Groups the currency code, email and cart ID that describe a preorder.
 */
package com.g2a.commons.model.payment_method

data class PreorderDetailsRequest(
    val currencyCode: String,
    val email: String,
    val cartId: String
)
