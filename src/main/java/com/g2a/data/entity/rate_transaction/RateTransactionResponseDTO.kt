/*
 * Carries one transaction rating from the data layer, with every field nullable so a missing value
 * stays null instead of failing.
 */
package com.g2a.data.entity.rate_transaction

import androidx.annotation.Keep

@Keep
data class RateTransactionResponseDTO(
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
    val weight: Int?,
)
