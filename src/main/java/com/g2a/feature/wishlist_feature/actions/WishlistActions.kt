/*
 * Declares the callbacks for wishlist interactions, which implementers handle.
 */
package com.g2a.feature.wishlist_feature.actions

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.wishlist.WishlistItem

interface WishlistActions {

    /**
     * Only this callback receives the whole wishlist item; the other two get its product details.
     */
    fun onItemClick(wishlistItem: WishlistItem)

    fun onMoreClicked(productDetails: ProductDetails)

    fun onAddToCartClicked(productDetails: ProductDetails)
}
