/*
 * Handles the orders that the user can rate. getOrdersToRate returns a MutableList, which matches
 * the parameter type of getRateTransactionOrdersDetails, so its result can be passed straight to
 * that method. updateOrdersToRate returns nothing and is not given a callback.
 */
package com.g2a.domain.manager

import com.g2a.commons.model.rate_transaction.NegativeTagsResponse
import com.g2a.commons.model.rate_transaction.OrderToRateTransaction
import com.g2a.commons.model.rate_transaction.OrdersToRateEvent
import com.g2a.commons.model.rate_transaction.RateTransactionOrderDetails
import com.g2a.commons.model.rate_transaction.RateTransactionRequest
import com.g2a.commons.model.rate_transaction.RateTransactionResponse
import com.jakewharton.rxrelay.PublishRelay

import rx.Observable

/**
 * API to interact with rate an order.
 */
interface IRateTransactionManager {

    fun updateOrdersToRate()

    fun getOrdersToRate(): MutableList<OrderToRateTransaction>

    /**
     * A PublishRelay delivers only the events emitted after a subscriber attaches. It replays
     * nothing and never errors or completes.
     */
    fun getOrdersToRateBus(): PublishRelay<OrdersToRateEvent>

    fun getRateTransactionOrdersDetails(ordersToRate: MutableList<OrderToRateTransaction>):
            Observable<List<RateTransactionOrderDetails>>

    fun rateTransaction(rateTransactionRequest: RateTransactionRequest):
            Observable<RateTransactionResponse>

    fun getNegativeTags(rateTransactionOrderDetails: RateTransactionOrderDetails):
            Observable<NegativeTagsResponse>
}
