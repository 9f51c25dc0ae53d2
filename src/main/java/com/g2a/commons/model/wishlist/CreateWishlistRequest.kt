/*
 * Bundles a required name and source with an optional list of product requests.
 */
package com.g2a.commons.model.wishlist

import androidx.annotation.Keep

@Keep
data class CreateWishlistRequest(
    val name: String,
    val source: WishlistSource,
    val products: List<WishlistProductRequest>?
)
