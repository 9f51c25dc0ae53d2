/*
 * Reports a completed e-commerce transaction from the cart, a transaction id and an order
 * increment id. The transaction details may be null.
 */
package com.g2a.domain.provider

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.nlModels.NLTransactionDetails

interface ICartEventProvider {
    fun eCommerceTransactionCompleted(
        transaction: NLTransactionDetails?,
        cart: Cart,
        transactionId: String,
        orderIncrementId: String,
    )
}
