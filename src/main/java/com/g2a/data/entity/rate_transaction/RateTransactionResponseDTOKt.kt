/*
 * Converts a rating DTO into the commons model by copying each field across by name, with no
 * defaults or checks, so nulls pass straight through.
 */
package com.g2a.data.entity.rate_transaction

import com.g2a.commons.model.rate_transaction.RateTransactionResponse

fun RateTransactionResponseDTO.toRateTransactionResponse(): RateTransactionResponse {
    return RateTransactionResponse(
        auctionId = auctionId,
        comment = comment,
        createdAt = createdAt,
        id = id,
        isGuest = isGuest,
        itemId = itemId,
        orderId = orderId,
        productId = productId,
        productName = productName,
        productUrl = productUrl,
        rate = rate,
        weight = weight,
    )
}
