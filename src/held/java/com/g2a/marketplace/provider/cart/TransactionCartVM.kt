/*
 * Holds a cart together with its uuid, order increment id and source; the secondary constructor
 * builds one from a cart and a payment result.
 */
package com.g2a.marketplace.provider.cart

import androidx.annotation.Keep

import com.g2a.marketplace.data.cart.model.CartSource
import com.g2a.marketplace.views.cart.vm.CartVM

@Keep
data class TransactionCartVM(
        val uuid: String,
        val orderIncrementId: String,
        val cartSource: CartSource,
        val cart: CartVM?
) {
    /**
     * A null cart uuid falls back to an empty string, so uuid is never null.
     */
    constructor(cart: CartVM, payment: PaymentResult) : this(
            cart = cart,
            uuid = cart.cartUuid ?: "",
            orderIncrementId = payment.orderIncrementId,
            cartSource = cart.source)
}
