/*
 * Pairs a product's details with a mutable flag recording whether the wishlist entry is selected.
 */
package com.g2a.commons.model.wishlist

import androidx.annotation.Keep
import com.g2a.commons.model.product_details.ProductDetails

@Keep
data class WishlistItem(
    val productDetails: ProductDetails,
    var isSelected: Boolean
)
