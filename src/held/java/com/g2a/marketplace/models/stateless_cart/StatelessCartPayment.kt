/*
 * Pairs an order with its payment token; getUrl appends the token to the environment's payment
 * base URL.
 */
package com.g2a.marketplace.models.stateless_cart

import app.core.config.Environment

data class StatelessCartPayment(
    val token: String,
    val orderId: String,
    val orderIncrementId: String,
) {
    fun getUrl(): String {
        return "${Environment.getInstance().paymentUrl}$token"
    }
}
