/*
 * Bundles optional product, offer and pricing details into one immutable value; every field is
 * nullable and defaults to null except isWishListed, which defaults to false.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these fields; prices stay as strings.
 */
@Keep
data class ProductPayload(
    val productName: String? = null,
    val productId: String? = null,
    val sellerId: String? = null,
    val quantity: Int? = null,
    val isBundle: Boolean? = null,
    val offerId: String? = null,
    val discountAmount: String? = null,
    val platform: String? = null,
    val bundleId: String? = null,
    val category: String? = null,
    val offers: List<OfferPayload>? = null,
    val isWishListed: Boolean = false,
    val isGift: Boolean? = null,
    val isSponsored: Boolean? = null,
    val basePrice: String? = null,
    val variantParameters: List<VariantParameterPayload>? = null
)
