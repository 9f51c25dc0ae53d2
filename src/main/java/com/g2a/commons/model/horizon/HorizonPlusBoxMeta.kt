/*
 * Carries a product's identifiers, category slug, type code, and seller and offer ids; base price
 * and discount stay strings.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonPlusBoxMeta(
    val productId: String?,
    val productBaseId: String?,
    val categorySlug: String?,
    val productTypeCode: String?,
    val basePrice: String?,
    val baseDiscountAmount: String?,
    val sellerId: String?,
    val offerId: String?
)
