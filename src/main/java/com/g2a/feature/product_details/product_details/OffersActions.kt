/*
 * Callbacks that an offers dialog uses to report add-to-cart clicks and seller clicks.
 */
package com.g2a.feature.product_details.product_details

import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.seller.SellerVM

interface OffersActions {
    fun onOfferDialogAddToCartClick(offer: ProductOfferAuctionLabeled)
    fun onOfferDialogSellerClick(seller: SellerVM)
}
