/*
 * Declares the data-source contract for transaction ratings: submitting a rating, fetching
 * negative tags, listing orders that await a rating, and loading one order's details. Only the
 * rating submission wraps its payload in Response; the other three emit their DTOs directly.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.rate_transaction.RateTransactionRequest
import com.g2a.commons.utils.Response
import com.g2a.data.entity.rate_transaction.NegativeTagsResponseDTO
import com.g2a.data.entity.rate_transaction.OrderToRateTransactionDTO
import com.g2a.data.entity.rate_transaction.RateTransactionOrderDetailsDTO
import com.g2a.data.entity.rate_transaction.RateTransactionResponseDTO
import rx.Observable

interface IRateTransactionService {

    fun rateTransaction(rateTransactionRequest: RateTransactionRequest): Observable<Response<RateTransactionResponseDTO>>

    /**
     * The identifiers are nullable here, so each implementation decides what reaches the API when
     * one is absent.
     */
    fun getNegativeTags(
        hash: String?,
        orderId: String?,
        itemId: Long?
    ): Observable<NegativeTagsResponseDTO>

    fun getOrdersToRate(): Observable<List<OrderToRateTransactionDTO>>

    fun getRateTransactionOrderDetails(
        hash: String?,
        orderId: String?,
        itemId: Long?
    ): Observable<RateTransactionOrderDetailsDTO>
}
