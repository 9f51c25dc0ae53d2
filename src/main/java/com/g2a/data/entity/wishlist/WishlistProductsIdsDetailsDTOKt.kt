/*
 * Converts the parcelable wishlist details into the shared model and maps each product id. A null
 * list stays null and an empty list stays empty.
 */
@file:JvmName("WishlistProductsIdsDetailsDTOKt")

package com.g2a.data.entity.wishlist

import com.g2a.commons.model.wishlist.WishlistProductsIdsDetails

fun WishlistProductsIdsDetailsDTO.toWishlistProductIdsDetails(): WishlistProductsIdsDetails {
    return WishlistProductsIdsDetails(
        wishlistId = this.wishlistId,
        products = this.products?.map { it.toWishlistProductId() }
    )
}
