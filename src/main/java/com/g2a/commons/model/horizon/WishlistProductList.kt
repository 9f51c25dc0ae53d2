/*
 * Holds a reassignable, nullable list of wishlist products, null until set.
 */
package com.g2a.commons.model.horizon

import com.g2a.commons.dao.room.wishlist.WishlistProduct

data class WishlistProductList(
    var wishlistProducts : List<WishlistProduct>? = null
)
