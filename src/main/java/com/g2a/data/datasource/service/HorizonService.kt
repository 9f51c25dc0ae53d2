/*
 * Loads the home and landing page layouts from MobileAPI. Both methods send the context id, the
 * skc value from ISkcProvider, a map built from the wishlist product ids by WishlistUtils, and the
 * unique id.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.utils.Response
import com.g2a.commons.utils.WishlistUtils
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.home.HorizonLayoutDTO
import com.g2a.domain.provider.ISkcProvider
import rx.Observable

class HorizonService(
    private val mobileAPI: MobileAPI,
    private val skcProvider: ISkcProvider
) : IHorizonService {
    override fun getHomeSections(
        contextId: String?,
        wishlistProductIds: List<WishlistProductId>?,
        uniqueId: String?
    ): Observable<Response<HorizonLayoutDTO>> {
        // skcWithTimeStamp is read when each request is built. A null wishlist becomes an empty
        // map, and only the home call runs toMap on the built value.
        return mobileAPI.getHomeSections(
            contextId,
            skcProvider.skcWithTimeStamp,
            wishlistProductIds?.let { with(WishlistUtils) { it.createWishIdsMap() } }?.toMap() ?: emptyMap(),
            uniqueId
        )
    }

    override fun getLandingPageSections(
        contextId: String?,
        wishlistProductIds: List<WishlistProductId>?,
        uniqueId: String?
    ): Observable<Response<HorizonLayoutDTO>> {
        return mobileAPI.getLandingPageSections(
            contextId,
            skcProvider.skcWithTimeStamp,
            wishlistProductIds?.let { with(WishlistUtils) { it.createWishIdsMap() } } ?: emptyMap(),
            uniqueId
        )
    }
}
