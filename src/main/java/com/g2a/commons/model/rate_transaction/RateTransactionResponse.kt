/*
 * Holds a rating record with its id, creation time, weight and guest flag, plus product and order
 * fields; all fields are nullable.
 */
package com.g2a.commons.model.rate_transaction

import androidx.annotation.Keep

/**
 * Keep preserves the class and field names through shrinking.
 */
@Keep
data class RateTransactionResponse(
    val auctionId: Int?,
    val comment: String?,
    val createdAt: String?,
    val id: Int?,
    val isGuest: Boolean?,
    val itemId: Int?,
    val orderId: String?,
    val productId: String?,
    val productName: String?,
    val productUrl: String?,
    val rate: Int?,
    val weight: Int?
)
