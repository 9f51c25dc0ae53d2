/*
 * Passes home-section requests straight to the repository with no transformation or scheduling of
 * its own, so threading comes from the repository implementation.
 */
package com.g2a.domain.useCase

import com.g2a.commons.dao.room.wishlist.WishlistProduct
import com.g2a.commons.model.home.HomeLayout
import com.g2a.domain.repository.IHomeRepository

import rx.Observable

class HomeUseCase(private val homeRepository: IHomeRepository) {

    fun getHomeSections(
        userId: String?,
        wishlistProducts: List<WishlistProduct>?
    ): Observable<HomeLayout> =
        homeRepository.getHomeSections(userId, wishlistProducts)
}
