/*
 * Contract for wishlist operations: listing the user's wishlists, creating one, reading the
 * product ids in a wishlist, adding and removing products, and paging through a wishlist's product
 * details. Every call returns an Observable of a wrapped response.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.wishlist.CreateWishlistRequest
import com.g2a.commons.model.wishlist.WishlistProductsRequest
import com.g2a.commons.utils.Response
import com.g2a.data.entity.wishlist.WishlistDetailsDTO
import com.g2a.data.entity.wishlist.WishlistProductDetailsDTO
import com.g2a.data.entity.wishlist.WishlistProductsIdsDetailsDTO
import rx.Observable

interface IWishlistService {

    fun getUserWishlists():
            Observable<Response<List<WishlistDetailsDTO>>>

    fun createWishlist(createWishlistRequest: CreateWishlistRequest):
            Observable<Response<WishlistDetailsDTO>>

    /**
     * The wrapped id payload is declared nullable, so callers must handle a response that carries
     * no data.
     */
    fun getWishlistIds(wishlistId: String?):
            Observable<Response<WishlistProductsIdsDetailsDTO?>>

    fun addProductsToWishlist(wishlistId: String?, wishlistProductsRequest: WishlistProductsRequest):
            Observable<Response<WishlistDetailsDTO>>

    fun deleteProductsfromWishlist(wishlistId: String?, productsIds: List<String>):
            Observable<Response<WishlistDetailsDTO>>

    /**
     * page and itemsPerPage select which slice of the wishlist's product details is returned.
     */
    fun getWishlistPage(wishlistId: String?, page: Int, itemsPerPage: Int):
            Observable<Response<List<WishlistProductDetailsDTO>>>
}
