/*
 * Adapts a product's labeled auction to the cart Offer interface. The catalog ID comes from
 * productId, and the offer ID and price come from the auction. Selection follows the SELECTED
 * label, and buyWithPlus mirrors isPlusSelected.
 */
package com.g2a.commons.model.product_details

import com.g2a.commons.model.cart.Offer
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOfferLabel
import com.g2a.commons.model.offers.ProductOfferPrice

data class ProductDetailsOffer(
    val productId: Long,
    val productOfferAuctionLabeled: ProductOfferAuctionLabeled,
    val isPlusSelected: Boolean
): Offer {

    override val catalogId = productId

    override val offerId = productOfferAuctionLabeled.auction.offerId

    override fun isSelected() = productOfferAuctionLabeled.label == ProductOfferLabel.SELECTED

    override val price: ProductOfferPrice = productOfferAuctionLabeled.auction.prices

    override val buyWithPlus = isPlusSelected
}
