/*
 * Turns the home service's response for a user and wishlist into a HomeLayout, with upstream work
 * subscribed on the IO scheduler.
 */
package com.g2a.data.repository

import com.g2a.commons.dao.room.wishlist.WishlistProduct
import com.g2a.commons.model.home.HomeLayout
import com.g2a.data.datasource.service.IHomeService
import com.g2a.data.entity.home.toHomeLayout
import com.g2a.domain.repository.IHomeRepository

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HomeRepository(private val homeService: IHomeService) : IHomeRepository {

    /**
     * Both arguments pass to the service unchanged, nulls included, and subscribers receive the
     * mapped layout on the Android main thread.
     */
    override fun getHomeSections(
        userId: String?,
        wishlistProducts: List<WishlistProduct>?
    ): Observable<HomeLayout> =
        homeService.getHomeSections(userId, wishlistProducts)
            .map { it.data.toHomeLayout() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
