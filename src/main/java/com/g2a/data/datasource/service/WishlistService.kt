/*
 * Thin wishlist data source over MobileAPI. Each method forwards its arguments to the matching
 * endpoint and returns that endpoint's Observable unchanged. Only deletion transforms its input,
 * turning the product id list into a map before the call. Wishlist ids are nullable throughout and
 * passed on as given.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.wishlist.CreateWishlistRequest
import com.g2a.commons.model.wishlist.WishlistProductsRequest
import com.g2a.commons.utils.Response
import com.g2a.commons.utils.WishlistUtils
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.wishlist.WishlistDetailsDTO
import com.g2a.data.entity.wishlist.WishlistProductDetailsDTO
import com.g2a.data.entity.wishlist.WishlistProductsIdsDetailsDTO
import rx.Observable

class WishlistService(private val mobileAPI: MobileAPI) : IWishlistService {

    override fun addProductsToWishlist(
        wishlistId: String?,
        wishlistProductsRequest: WishlistProductsRequest
    ): Observable<Response<WishlistDetailsDTO>> {
        return mobileAPI.addProductsToWishlist(
            wishlistId,
            wishlistProductsRequest
        )
    }

    override fun createWishlist(createWishlistRequest: CreateWishlistRequest): Observable<Response<WishlistDetailsDTO>> {
        return mobileAPI.createWishlist(createWishlistRequest)
    }

    /**
     * The createProductsIdsMap extension, brought into scope by with(WishlistUtils), converts the
     * id list into the map form the delete endpoint takes.
     */
    override fun deleteProductsfromWishlist(
        wishlistId: String?,
        productsIds: List<String>
    ): Observable<Response<WishlistDetailsDTO>> {
        return mobileAPI.deleteProductsFromWishlist(
            wishlistId,
            with(WishlistUtils) { productsIds.createProductsIdsMap() }
        )
    }

    override fun getUserWishlists(): Observable<Response<List<WishlistDetailsDTO>>> {
        return mobileAPI.getUserWishlists()
    }

    /**
     * The response's DTO type is nullable, so callers must handle a missing id set.
     */
    override fun getWishlistIds(wishlistId: String?): Observable<Response<WishlistProductsIdsDetailsDTO?>> {
        return mobileAPI.getWishlistIds(wishlistId)
    }

    /**
     * page and itemsPerPage are passed unchecked, so any range limits are left to the server.
     */
    override fun getWishlistPage(
        wishlistId: String?,
        page: Int,
        itemsPerPage: Int
    ): Observable<Response<List<WishlistProductDetailsDTO>>> {
        return mobileAPI.getWishlistPage(
            wishlistId,
            page,
            itemsPerPage
        )
    }
}
