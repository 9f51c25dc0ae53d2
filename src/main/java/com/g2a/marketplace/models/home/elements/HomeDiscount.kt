/*
 * Immutable discount data; every field is optional and defaults to null, so HomeDiscount() is
 * empty.
 */
package com.g2a.marketplace.models.home.elements

data class HomeDiscount(
    val type: String? = null,
    val price: Double? = null,
    val suggestedPrice: Double? = null,
    val discountAmount: Double? = null,
    val discountPercent: Int? = null
)
