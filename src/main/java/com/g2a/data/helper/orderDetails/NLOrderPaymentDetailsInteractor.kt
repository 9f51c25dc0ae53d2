/*
 * Loads a transaction's details from the API on an IO thread and passes them, with the cart, to
 * the cart event provider as a completed e-commerce transaction. fetchAndReportTransactionDetails
 * feeds reportTransactionDetails, which can also be called directly when the details are already
 * at hand.
 */
package com.g2a.data.helper.orderDetails

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.nlModels.NLTransactionDetails
import com.g2a.data.api.MobileAPI
import com.g2a.domain.provider.ICartEventProvider
import com.g2a.domain.provider.OrderPaymentDetailsInteractor
import rx.Observable
import rx.schedulers.Schedulers
import timber.log.Timber

class NLOrderPaymentDetailsInteractor(
    private val service: MobileAPI,
    private val eventsProvider: ICartEventProvider
) : OrderPaymentDetailsInteractor {

    override fun fetchAndReportTransactionDetails(
        transactionId: String,
        cart: Cart?,
        orderIncrementId: String
    ) {
        // Nothing is returned, so callers can't observe completion. A failed request, or a data
        // payload of another type, ends in the error handler, which only logs it.
        service
            .transactionDetails(transactionId)
            .map { it.data as NLTransactionDetails? }
            .subscribeOn(Schedulers.io())
            .subscribe({
                reportTransactionDetails(it, cart, transactionId, orderIncrementId)
            }, {
                Timber.e(it)
            })
    }

    override fun reportTransactionDetails(
        transaction: NLTransactionDetails?, cart: Cart?,
        transactionId: String,
        orderIncrementId: String
    ) {
        // With a null cart no event is sent, while a null transaction is still passed on.
        cart?.let {
            eventsProvider.eCommerceTransactionCompleted(
                transaction, it,
                transactionId = transactionId,
                orderIncrementId = orderIncrementId
            )
        }
    }
}
