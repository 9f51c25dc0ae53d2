/*
 * Groups an offer's identifiers and base price, kept as a string.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class OfferDetailsPayload(
    val offerId: String? = null,
    val productId: String? = null,
    val basePrice: String? = null
)
