/*
 * Turns id lists into ordered maps with indexed keys.
 */
package com.g2a.commons.utils

import com.g2a.commons.model.wishlist.WishlistProductId

object WishlistUtils {

    /**
     * ["a","b"] gives {productsIds[0]=a, productsIds[1]=b}. The linked map keeps this order.
     */
    fun List<String>.createProductsIdsMap(): LinkedHashMap<String, String> =
        linkedMapOf<String, String>().apply {
            val productsIds = this@createProductsIdsMap
            if (productsIds.isNotEmpty()) {
                productsIds.forEachIndexed { idx, product ->
                    this["productsIds[$idx]"] = product
                }
            }
        }

    fun List<WishlistProductId>.createWishIdsMap(): LinkedHashMap<String, Long> =
        linkedMapOf<String, Long>().apply {
            val wishlistIds = this@createWishIdsMap
            if (wishlistIds.isNotEmpty()) {
                wishlistIds.forEachIndexed { idx, wishlist ->
                    wishlist.productId?.let {
                        this["wishIds[$idx]"] = it.toLong()
                    }
                }
            }
        }
}
