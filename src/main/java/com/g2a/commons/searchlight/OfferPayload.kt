/*
 * Holds an offer's seller and prices, with prices kept as strings.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class OfferPayload(
    val offerId: String? = null,
    val sellerId: String? = null,
    val price: String? = null,
    val discountPrice: String? = null
)
