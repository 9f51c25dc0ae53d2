/*
 * Reports commerce tracking calls built from domain models, and none of them returns a value. It
 * covers a cart addition for a bundle or for a single product, a product view with its offers, the
 * start of checkout, a purchase with its order, and app start.
 */
package com.g2a.domain.provider

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.model.product_details.ProductDetails

interface IAppsFlyerEventProvider {
    fun sendAddToCartBundleUniboxEvent(bundle: HorizonBundleItem)
    /**
     * The offer is nullable, so a single-product add can be reported even when no offer was
     * chosen.
     */
    fun sendAddToCartSingleProductEvent(
        productDetails: ProductDetails,
        offer: ProductOfferAuctionLabeled?
    )

    fun sendPurchaseEvent(cart: Cart, orderVM: OrderVM)
    fun sendProductViewedEvent(productDetails: ProductDetails, offers: ProductOffers)
    fun sendStartedCheckoutEvent(cart: Cart)
    fun sendAppStartEvent()
}
