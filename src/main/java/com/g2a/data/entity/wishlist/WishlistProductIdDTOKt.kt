/*
 * Maps the parcelable product id onto the shared WishlistProductId model, passing the id through
 * unchanged.
 */
@file:JvmName("WishlistProductIdDTOKt")

package com.g2a.data.entity.wishlist

import com.g2a.commons.model.wishlist.WishlistProductId

fun WishlistProductIdDTO.toWishlistProductId(): WishlistProductId {
    return WishlistProductId(productId = this.productId)
}
