/*
 * Describes a product banner as nullable fields with nested image and price types, so every value
 * may be absent.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class ProductBanner(
    val catalogId: String?,
    val name: String?,
    val image: ProductImage?,
    val currency: String?,
    val prices: ProductPrices?,
    val url: String?
) {
    /**
     * Height and width are strings, so callers must parse them before using them as numbers.
     */
    @Keep
    data class ProductImage(
        val url: String?,
        val height: String?,
        val width: String?
    )

    /**
     * Every amount and percentage is a nullable String; nothing here parses or checks them.
     */
    @Keep
    data class ProductPrices(
        val discountAmount: String?,
        val discountPercent: String?,
        val price: String?,
        val suggestedPrice: String?,
        val basePrice: String?,
        val baseSuggestedPrice: String?,
    )
}
