/*
 * Declares the callbacks a product result list sends to its handler; only item taps carry the
 * tapped position.
 */
package com.g2a.feature.search

import com.g2a.commons.model.product_details.ProductDetails

interface SearchListActions {
    fun onItemClick(productDetails: ProductDetails, position: Int)
    fun onWishlistIconClick(productDetails: ProductDetails)
    fun onSponsoredLabelClick(productDetails: ProductDetails)
}
