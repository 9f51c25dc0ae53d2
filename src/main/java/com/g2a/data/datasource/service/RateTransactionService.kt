/*
 * Implements the rating data source over MobileAPI. Submitting a rating and listing orders to rate
 * pass straight through. The two lookups keyed by hash, order id and item id first replace null
 * identifiers with defaults, so the API always receives values.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.rate_transaction.RateTransactionRequest
import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.rate_transaction.NegativeTagsResponseDTO
import com.g2a.data.entity.rate_transaction.OrderToRateTransactionDTO
import com.g2a.data.entity.rate_transaction.RateTransactionOrderDetailsDTO
import com.g2a.data.entity.rate_transaction.RateTransactionResponseDTO
import rx.Observable

class RateTransactionService(private val mobileAPI: MobileAPI) : IRateTransactionService {

    override fun rateTransaction(
        rateTransactionRequest: RateTransactionRequest
    ): Observable<Response<RateTransactionResponseDTO>> {
        return mobileAPI.rateTransaction(rateTransactionRequest)
    }

    override fun getNegativeTags(
        hash: String?,
        orderId: String?,
        itemId: Long?
    ): Observable<NegativeTagsResponseDTO> {
        // A null hash or orderId becomes an empty string, and a null itemId becomes 0L. For
        // example, (null, "42", null) is sent as ("", "42", 0).
        return mobileAPI.getNegativeTags(
            hash.orEmpty(),
            orderId.orEmpty(),
            itemId ?: 0L
        )
    }

    override fun getOrdersToRate(): Observable<List<OrderToRateTransactionDTO>> {
        return mobileAPI.getOrdersToRate()
    }

    override fun getRateTransactionOrderDetails(
        hash: String?,
        orderId: String?,
        itemId: Long?
    ): Observable<RateTransactionOrderDetailsDTO> {
        // Applies the same null substitution as getNegativeTags, so both lookups send identical
        // identifiers for the same input.
        return mobileAPI.getRateTransactionOrderDetails(hash.orEmpty(), orderId.orEmpty(), itemId?: 0L)
    }
}
