/*
 * Ties a cart to an order increment id, copying the cart's uuid and source.
 */
package com.g2a.commons.model.cart

import androidx.annotation.Keep

@Keep
data class TransactionCart(
    val uuid: String,
    val orderIncrementId: String,
    val cartSource: CartSource,
    val cart: Cart?
) {
    companion object {
        /**
         * A null cartUuid becomes an empty uuid.
         */
        fun create(cart: Cart, incrementId: String): TransactionCart {
            return TransactionCart(
                uuid = cart.cartUuid ?: "",
                orderIncrementId = incrementId,
                cartSource = cart.source,
                cart = cart
            )
        }
    }

    /**
     * Same mapping as create, but the increment id is taken from the payment.
     */
    constructor(cart: Cart, payment: CartPayment) : this(
        uuid = cart.cartUuid ?: "",
        orderIncrementId = payment.incrementId,
        cartSource = cart.source,
        cart = cart
    )
}
