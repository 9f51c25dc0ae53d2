/*
 * Contract for loading the home layout as an observable Response, given an optional language and
 * optional wishlist.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.dao.room.wishlist.WishlistProduct
import com.g2a.commons.utils.Response
import com.g2a.data.entity.home.HomeLayoutDto
import rx.Observable

interface IHomeService {
    fun getHomeSections(
        language: String?,
        wishlist: List<WishlistProduct>?
    ): Observable<Response<HomeLayoutDto>>
}
