/*
 * Holds a rating, its comment and the product, offer, order and seller identifiers; all fields are
 * nullable, and tagId, tagTitle and source have defaults.
 */
package com.g2a.commons.model.rate_transaction

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming the class and its fields.
 */
@Keep
data class RateTransactionRequest(
    val comment: String?,
    val itemId: Int?,
    val offerId: String?,
    val orderId: String?,
    val productId: String?,
    val productName: String?,
    val productUrl: String?,
    val rate: Int?,
    val sellerUuid: String?,
    val tagId: Int? = null,
    val tagTitle: String? = null,
    val source: String? = "mobile-android"
)
