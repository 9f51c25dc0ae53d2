/*
 * Holds the user's currency and the optional minimum and maximum bounds for the price row.
 */
package com.g2a.feature.search.adapter.filters.main

data class PriceCell(
    val userCurrency: String?,
    val minPrice: Float?,
    val maxPrice: Float?
) : SearchFilterCell(PPType.PRICE.ordinal) {
    override fun getViewType(): Int
        = PPType.PRICE.ordinal
}
