/*
 * Holds a payment URL paired with its increment identifier.
 */
package com.g2a.commons.model.cart

data class CartPayment(
    val url: String,
    val incrementId: String
)
