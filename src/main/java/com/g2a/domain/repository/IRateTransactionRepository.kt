/*
 * Contract for rating orders, where the types chain each call into the next. It first gets the
 * orders to rate, then the details for one of those orders, then negative tags for those details,
 * and finally submits a RateTransactionRequest to get a RateTransactionResponse.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.rate_transaction.NegativeTagsResponse
import com.g2a.commons.model.rate_transaction.OrderToRateTransaction
import com.g2a.commons.model.rate_transaction.RateTransactionOrderDetails
import com.g2a.commons.model.rate_transaction.RateTransactionRequest
import com.g2a.commons.model.rate_transaction.RateTransactionResponse

import rx.Observable

interface IRateTransactionRepository {

    fun getOrdersToRate(): Observable<List<OrderToRateTransaction>>

    fun getRateTransactionOrderDetails(order: OrderToRateTransaction): Observable<RateTransactionOrderDetails>

    fun getNegativeTags(rateTransactionOrderDetails: RateTransactionOrderDetails): Observable<NegativeTagsResponse>

    fun rateTransaction(rateTransactionRequest: RateTransactionRequest): Observable<RateTransactionResponse>
}
