/*
 * Contract for loading home and landing page layouts with identical inputs: a context id, wishlist
 * product ids and a unique id, all nullable.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.horizon.HorizonLayout
import com.g2a.commons.model.wishlist.WishlistProductId

import rx.Observable

interface IHorizonRepository {

    fun getHomeSections(
        contextId: String?,
        wishlistProductIds: List<WishlistProductId>?,
        uniqueId: String?
    ): Observable<HorizonLayout>

    fun getLandingPageSections(
        contextId: String?,
        wishlistProductIds: List<WishlistProductId>?,
        uniqueId: String?
    ): Observable<HorizonLayout>
}
