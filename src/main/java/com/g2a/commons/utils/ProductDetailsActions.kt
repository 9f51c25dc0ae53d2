/*
 * Callbacks a product item raises for clicks on the product, its wishlist icon, add-to-cart, more
 * offers and the sponsored icon; only onSponsoredProductVisible has a default, empty body.
 */
package com.g2a.commons.utils

import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.model.product_details.ProductDetails

interface ProductDetailsActions {
    fun onProductClick(productDetails: ProductDetails, openProductDetails: Boolean, position: Int?)
    fun onMoreClicked(productDetails: ProductDetails)
    fun onWishlistIconClick(productDetails: ProductDetails)
    fun onAddToCartClicked(productDetails: ProductDetails, horizonCell: HorizonCell?)
    fun onShowMoreOffersClicked(productDetails: ProductDetails)

    fun onSponsoredProductVisible(productDetails: ProductDetails) {}
    fun onSponsoredIconClicked(productDetails: ProductDetails)
}
