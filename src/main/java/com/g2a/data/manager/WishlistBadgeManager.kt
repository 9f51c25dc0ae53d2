/*
 * Reads and writes the cached wishlist badge count by handing both operations straight to
 * SharedPreferenceStorage, and holds no state of its own.
 */
package com.g2a.data.manager

import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.domain.manager.IWishlistBadgeManager

class WishlistBadgeManager(
    private val sharedPreferenceStorage: SharedPreferenceStorage
) : IWishlistBadgeManager {

    override fun getCachedWishlistBadgeCount(): Int =
        sharedPreferenceStorage.getWishlistBadgeCount()

    override fun saveWishlistBadgeCount(count: Int) {
        sharedPreferenceStorage.setWishlistBadgeCount(count)
    }
}
