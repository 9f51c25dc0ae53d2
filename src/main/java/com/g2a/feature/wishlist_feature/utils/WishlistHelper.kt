package com.g2a.feature.wishlist_feature.utils

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.wishlist.WishlistItem

object WishlistHelper {
    fun createWishlist(
        productDetailsList: List<ProductDetails>,
        actualList: List<WishlistItem>,
    ): List<WishlistItem> {
        // associateBy keeps the last entry when catalogIds repeat. Result follows
        // productDetailsList order, and saved items missing from it are dropped.
        val apiMap = actualList.associateBy { item -> item.productDetails.catalogId }

        // Reuse existing wishlist entries; products not yet on the list get a fresh item
        return productDetailsList.map { item ->
            apiMap[item.catalogId] ?: WishlistItem(item, false)
        }
    }
}
