/*
 * Fetches the home screen layout for a language from the mobile API, sending the wishlist as a map
 * built by WishlistUtils.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.dao.room.wishlist.WishlistProduct
import com.g2a.commons.utils.Response
import com.g2a.commons.utils.WishlistUtils
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.home.HomeLayoutDto
import rx.Observable

class HomeService(
    private val mobileAPI: MobileAPI
) : IHomeService {

    override fun getHomeSections(
        language: String?,
        wishlist: List<WishlistProduct>?
    ): Observable<Response<HomeLayoutDto>> {
        // A null wishlist becomes an empty map, so the API always receives a non-null map.
        val map = wishlist?.let { WishlistUtils.createWishIdsMap(it) } ?: mapOf()
        return mobileAPI.getHomeSections(language, map)
    }
}
