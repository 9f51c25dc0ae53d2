/*
 * Adapts the transaction-rating service to domain models. It lists orders awaiting a rating, loads
 * one order's details, fetches negative tags and submits a rating. Each call subscribes on the io
 * scheduler and delivers on the Android main thread. The details loaded for an order carry the
 * hash, order id and item id that getNegativeTags later needs.
 */
package com.g2a.data.repository

import com.g2a.commons.model.rate_transaction.NegativeTagsResponse
import com.g2a.commons.model.rate_transaction.OrderToRateTransaction
import com.g2a.commons.model.rate_transaction.RateTransactionOrderDetails
import com.g2a.commons.model.rate_transaction.RateTransactionRequest
import com.g2a.commons.model.rate_transaction.RateTransactionResponse
import com.g2a.data.datasource.service.IRateTransactionService
import com.g2a.data.entity.rate_transaction.NegativeTagsResponseDTO
import com.g2a.data.entity.rate_transaction.toNegativeTagsResponse
import com.g2a.data.entity.rate_transaction.OrderToRateTransactionDTO
import com.g2a.data.entity.rate_transaction.toOrderToRateTransaction
import com.g2a.data.entity.rate_transaction.toRateTransactionOrderDetails
import com.g2a.data.entity.rate_transaction.toRateTransactionResponse
import com.g2a.domain.repository.IRateTransactionRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RateTransactionRepository(private val rateTransactionService: IRateTransactionService) : IRateTransactionRepository {

    /**
     * itemId is converted with toLong() when this method is called, before any subscription. A
     * non-numeric string therefore throws NumberFormatException here rather than as a stream
     * error, and a null itemId is passed as null.
     */
    override fun getNegativeTags(rateTransactionOrderDetails: RateTransactionOrderDetails): Observable<NegativeTagsResponse> =
        rateTransactionService
            .getNegativeTags(
                hash = rateTransactionOrderDetails.hash,
                orderId = rateTransactionOrderDetails.orderId,
                itemId = rateTransactionOrderDetails.itemId?.toLong(),
            ).map(NegativeTagsResponseDTO::toNegativeTagsResponse)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    /**
     * This response is a plain list, unlike the others, which are unwrapped through data.
     */
    override fun getOrdersToRate(): Observable<List<OrderToRateTransaction>> =
        rateTransactionService.getOrdersToRate()
            .map { response ->
                response.map(OrderToRateTransactionDTO::toOrderToRateTransaction)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    /**
     * The service response holds no identifiers, so the order's hash, item id (as a string) and
     * order id are copied into the result for later calls.
     */
    override fun getRateTransactionOrderDetails(order: OrderToRateTransaction): Observable<RateTransactionOrderDetails> =
        rateTransactionService
            .getRateTransactionOrderDetails(order.hash, order.orderId, order.itemId)
            .map { response ->
                response.toRateTransactionOrderDetails(order.hash, order.itemId.toString(), order.orderId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    /**
     * Only the data field of the response is mapped.
     */
    override fun rateTransaction(rateTransactionRequest: RateTransactionRequest): Observable<RateTransactionResponse> =
        rateTransactionService
            .rateTransaction(rateTransactionRequest)
            .map { response ->
                response.data.toRateTransactionResponse()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
}
