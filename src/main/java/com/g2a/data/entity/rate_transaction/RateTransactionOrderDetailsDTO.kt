/*
 * Carries the order and seller details used to rate a transaction, with every field nullable.
 * @Keep stops code shrinking from renaming or removing the class, so its field names still match
 * the data mapped into it.
 */
package com.g2a.data.entity.rate_transaction

import androidx.annotation.Keep

import com.g2a.commons.model.rate_transaction.RateTransactionOrderDetails

@Keep
data class RateTransactionOrderDetailsDTO(
    val auctionId: String?,
    val catalogId: String?,
    val createdAt: String?,
    val itemQty: Int?,
    val offerId: String?,
    val orderStatus: String?,
    val platformName: String?,
    val productId: String?,
    val productImage: String?,
    val productKind: String?,
    val productName: String?,
    val productUrl: String?,
    val rating: Int?,
    val ratingSummary: Int?,
    val sellerAvatar: String?,
    val sellerName: String?,
    val sellerUuid: String?
)

/**
 * The DTO lacks the three ids, so the caller supplies them. The constructor receives them by
 * position as hash, orderId, itemId, which differs from this function's parameter order.
 */
fun RateTransactionOrderDetailsDTO.toRateTransactionOrderDetails(
    hash: String?,
    itemId: String?,
    orderId: String?
): RateTransactionOrderDetails = RateTransactionOrderDetails(
    auctionId,
    catalogId,
    createdAt,
    itemQty,
    offerId,
    orderStatus,
    platformName,
    productId,
    productImage,
    productKind,
    productName,
    productUrl,
    rating,
    ratingSummary,
    sellerAvatar,
    sellerName,
    sellerUuid,
    hash,
    orderId,
    itemId
)
