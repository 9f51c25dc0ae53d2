/*
 * Contract for loading home and landing page layouts. Both methods take an optional context id,
 * optional wishlist product ids and an optional unique id, and return HorizonLayoutDTO in a
 * Response.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.utils.Response
import com.g2a.data.entity.home.HorizonLayoutDTO
import rx.Observable

interface IHorizonService {

    fun getHomeSections(
        contextId: String?,
        wishlistProductIds: List<WishlistProductId>?,
        uniqueId: String?
    ): Observable<Response<HorizonLayoutDTO>>

    fun getLandingPageSections(
        contextId: String?,
        wishlistProductIds: List<WishlistProductId>?,
        uniqueId: String?
    ): Observable<Response<HorizonLayoutDTO>>
}
