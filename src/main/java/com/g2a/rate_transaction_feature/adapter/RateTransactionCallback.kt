/*
 * Declares the actions a rate-transaction row can raise, so the view holders can pass clicks, URLs
 * and rating requests back to whichever screen implements it.
 */
package com.g2a.rate_transaction_feature.adapter

import com.g2a.commons.model.rate_transaction.RateTransactionOrderDetails
import com.g2a.commons.model.rate_transaction.RateTransactionRequest
import com.g2a.commons.model.seller.SellerVM

interface RateTransactionCallback {
    fun onActivationGuideClicked(activateGuideUrl: String)
    fun onContactSellerClicked(contactSellerUrl: String)
    /**
     * Carries both the order and the request built for it.
     */
    fun onAddRatingClicked(
        transaction: RateTransactionOrderDetails,
        rateTransactionRequest: RateTransactionRequest
    )
    fun onLikeClicked(transaction: RateTransactionOrderDetails)
    fun onDislikeClicked(transaction: RateTransactionOrderDetails)
    fun onSellerCLicked(seller: SellerVM)
}
