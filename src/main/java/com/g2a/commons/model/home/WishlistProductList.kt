/*
 * Wraps a mutable wishlist product list that starts as null.
 */
package com.g2a.commons.model.home

import com.g2a.commons.dao.room.WishlistProduct

data class WishlistProductList(
    var wishlistProducts: List<WishlistProduct>? = null
)
