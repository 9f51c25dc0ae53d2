/*
 * Keeps an in-memory list of orders awaiting a rating and broadcasts each refreshed list on a
 * relay. updateOrdersToRate subscribes to the repository's list, emits an OrdersToRateEvent, then
 * replaces the cached list and stores its size as the profile badge count. The other methods pass
 * requests through to the repository, with the details call fanning out one request per order.
 */
package com.g2a.data.manager

import com.g2a.commons.model.rate_transaction.NegativeTagsResponse
import com.g2a.commons.model.rate_transaction.OrderToRateTransaction
import com.g2a.commons.model.rate_transaction.OrdersToRateEvent
import com.g2a.commons.model.rate_transaction.RateTransactionOrderDetails
import com.g2a.commons.model.rate_transaction.RateTransactionRequest
import com.g2a.commons.model.rate_transaction.RateTransactionResponse
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.domain.manager.IRateTransactionManager
import com.g2a.domain.repository.IRateTransactionRepository
import com.jakewharton.rxrelay.PublishRelay
import rx.Observable
import timber.log.Timber

class RateTransactionManager(
    private val rateTransactionRepository: IRateTransactionRepository,
    private val sharedPreferenceStorage: SharedPreferenceStorage
) : IRateTransactionManager {

    /**
     * Returned by reference from getOrdersToRate, so callers see, and can change, the same list
     * that setOrders clears and refills.
     */
    private val _ordersToRate: MutableList<OrderToRateTransaction> = mutableListOf()
    /**
     * A PublishRelay delivers only to subscribers present at emission time and has no error or
     * completion signal.
     */
    private val ordersToRateBus = PublishRelay.create<OrdersToRateEvent>()

    override fun getOrdersToRateBus(): PublishRelay<OrdersToRateEvent> = ordersToRateBus

    override fun getOrdersToRate(): MutableList<OrderToRateTransaction> = _ordersToRate

    fun ordersToRateObservable(): Observable<List<OrderToRateTransaction>> = rateTransactionRepository.getOrdersToRate()

    /**
     * On error only a log line is written, so the cached list and badge count keep their old
     * values. The event is emitted before setOrders runs, so a subscriber reading getOrdersToRate
     * while handling it still sees the previous list.
     */
    override fun updateOrdersToRate() {
        ordersToRateObservable()
            .subscribe({
                getOrdersToRateBus().call(OrdersToRateEvent(it))
                setOrders(it)
            },
                { Timber.e("Rate transaction -> error when getting orders to rate: ${it.message}") })
    }

    override fun getNegativeTags(rateTransactionOrderDetails: RateTransactionOrderDetails): Observable<NegativeTagsResponse> =
        rateTransactionRepository.getNegativeTags(rateTransactionOrderDetails)

    /**
     * A failed detail request is logged and swapped for an empty stream, so the result can be
     * shorter than the input; flatMap emits in completion order, not input order, and an empty
     * input yields an empty list.
     */
    override fun getRateTransactionOrdersDetails(ordersToRate: MutableList<OrderToRateTransaction>): Observable<List<RateTransactionOrderDetails>> =
        Observable.from(ordersToRate)
            .flatMap {
                rateTransactionRepository.getRateTransactionOrderDetails(it)
                    .doOnError { e -> Timber.e("Rate transaction -> error when getting order details: ${e.message}") }
                    .onErrorResumeNext(Observable.empty())
            }.toList()

    override fun rateTransaction(rateTransactionRequest: RateTransactionRequest): Observable<RateTransactionResponse> =
        rateTransactionRepository.rateTransaction(rateTransactionRequest)


    /**
     * Clearing and refilling keeps the same list instance that getOrdersToRate handed out.
     */
    private fun setOrders(ordersToRate: List<OrderToRateTransaction>) {
        _ordersToRate.clear()
        _ordersToRate.addAll(ordersToRate)
        sharedPreferenceStorage.setProfileBadgeCount(ordersToRate.size)
    }
}
