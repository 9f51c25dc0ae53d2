/*
 * Wraps a nullable list of WishlistProductRequest entries, marked @Keep like its elements.
 */
package com.g2a.commons.model.wishlist

import androidx.annotation.Keep

@Keep
data class WishlistProductsRequest(
  val products: List<WishlistProductRequest>?
)
