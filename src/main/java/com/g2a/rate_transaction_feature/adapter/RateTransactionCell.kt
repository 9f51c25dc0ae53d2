/*
 * Holds one order for a list row along with optional rating and negative-tags responses, both null
 * by default.
 */
package com.g2a.rate_transaction_feature.adapter

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.rate_transaction.NegativeTagsResponse
import com.g2a.commons.model.rate_transaction.RateTransactionOrderDetails
import com.g2a.commons.model.rate_transaction.RateTransactionResponse

data class RateTransactionCell(
    val order: RateTransactionOrderDetails,
    val response: RateTransactionResponse? = null,
    val negativeTagsResponse: NegativeTagsResponse? = null
) : Cell() {
    /**
     * Always 0, the single view type the adapter handles.
     */
    override fun getViewType(): Int {
        return 0
    }
}
