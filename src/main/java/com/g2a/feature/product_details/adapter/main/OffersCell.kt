/*
 * Row data for product offers with a total count and display flags; booleans and points take
 * defaults when omitted.
 */
package com.g2a.feature.product_details.adapter.main

import com.g2a.commons.model.ProductPlusPoints
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled

data class OffersCell(
    val offersItem: List<ProductOfferAuctionLabeled>,
    val allOffersCount: Int,
    val isFromGiftCardCanonical: Boolean = false,
    val isProgressBarVisible: Boolean = false,
    val labelSelectedABTestOption: Int,
    val productPlusPoints: ProductPlusPoints? = null,
    private val sponsoredOfferId: String? = null
) : ProductDetailCell(CellType.OFFERS.ordinal) {

    override fun getViewType(): Int
        = CellType.OFFERS.ordinal
}
