/*
 * Caches the wishlist badge count as an Int and reads it back.
 */
package com.g2a.domain.manager

interface IWishlistBadgeManager {
    fun getCachedWishlistBadgeCount(): Int
    fun saveWishlistBadgeCount(count: Int)
}
