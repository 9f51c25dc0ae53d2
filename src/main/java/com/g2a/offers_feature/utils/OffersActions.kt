/*
 * Callbacks for offers-dialog events, mirroring lambdas that OfferHelper.setOfferDialogListener
 * accepts; onOfferDialogAddToCartClick adds isOfferPPSection, which defaults to false when callers
 * omit it.
 */
package com.g2a.offers_feature.utils

import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.seller.SellerVM

interface OffersActions {

    fun onOfferDialogAddToCartClick(
        offer: ProductOfferAuctionLabeled,
        sourceScreen: String,
        isOfferPPSection: Boolean = false,
        appSection: String?
    )

    fun onOfferDialogSellerClick(sellerVM: SellerVM, sourceScreen: String)

    fun onSponsoredLabelClick(offer: ProductOfferAuctionLabeled)

    fun onNonInstantDeliveryInformationIconClick()

    fun onOfferPlusChecked(isChecked: Boolean)
}
