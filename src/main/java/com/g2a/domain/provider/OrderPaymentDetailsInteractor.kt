/*
 * Contract for reporting a transaction's details together with the cart and the order increment
 * id. One call fetches the details first; the other takes details that are already loaded and may
 * be null. Both return nothing to the caller.
 */
package com.g2a.domain.provider

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.nlModels.NLTransactionDetails

interface OrderPaymentDetailsInteractor {
    /**
     * Fetch transactions details and report
     * */
    fun fetchAndReportTransactionDetails(
        transactionId: String,
        cart: Cart?,
        orderIncrementId: String
    )

    /**
     * Report transactions details
     * */
    fun reportTransactionDetails(
        transaction: NLTransactionDetails?,
        cart: Cart?,
        transactionId: String,
        orderIncrementId: String
    )
}
