/*
 * Splits labeled auctions into an instant-delivery list and a non-instant-delivery list.
 */
package com.g2a.commons.model.offers

data class ProductOfferAuctionLabeledGrouped(
    val instantDeliveryList: List<ProductOfferAuctionLabeled>,
    val nonInstantDeliveryList: List<ProductOfferAuctionLabeled>
)
