/*
 * Domain contract for requesting a home layout stream from an optional user id and wishlist.
 */
package com.g2a.domain.repository

import com.g2a.commons.dao.room.wishlist.WishlistProduct
import com.g2a.commons.model.home.HomeLayout

import rx.Observable

interface IHomeRepository {
    fun getHomeSections(
        userId: String?,
        wishlistProducts: List<WishlistProduct>?
    ): Observable<HomeLayout>
}
