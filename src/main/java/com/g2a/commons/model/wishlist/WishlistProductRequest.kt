/*
 * Pairs a non-null product id with a non-null WishlistSource, marked @Keep.
 */
package com.g2a.commons.model.wishlist

import androidx.annotation.Keep

@Keep
data class WishlistProductRequest(
  val productId: String,
  val source: WishlistSource
)
