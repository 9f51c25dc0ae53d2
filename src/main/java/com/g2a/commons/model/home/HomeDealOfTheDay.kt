/*
 * Models a deal as nested data: optional slug and header text plus a product holding dates, stock
 * counts and a pricing block whose amounts are kept as strings.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep
import java.util.Date

@Keep
data class HomeDealOfTheDay(
    val slug: String?,
    val header: String?,
    val product: ProductDealOfTheDay?
) {

    /**
     * Every field is nullable except isWishListed, the only mutable one, which defaults to false.
     */
    @Keep
    data class ProductDealOfTheDay(
        val endDate: Date?,
        val startDate: Date?,
        val verticalProductImageUrl: String?,
        val outOfStock: Boolean?,
        val pricing: PricingDealOfTheDay?,
        val productId: String?,
        val productName: String?,
        val offerId: String?,
        val url: String?,
        val stockLimit: Int?,
        val stockAvailable: Int?,
        val discountToken: String?,
        var isWishListed: Boolean = false
    )

    @Keep
    data class PricingDealOfTheDay(
        val currency: String?,
        val price: String?,
        val maxPrice: String?,
        val discountAmount: String?,
        val discountPercent: String?
    )
}
