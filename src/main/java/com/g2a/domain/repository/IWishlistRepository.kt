/*
 * Contract for wishlist operations. Most calls emit Observables, but getWishlistId,
 * deleteWishlistId, getWishlistIds and deleteWishlistProductsIds run synchronously and return
 * plain values or nothing. getWishlistProducts and insertProduct emit lists of the Room
 * WishlistProduct entity, while the paged read emits WishlistProductDetails.
 */
package com.g2a.domain.repository

import com.g2a.commons.dao.room.wishlist.WishlistProduct
import com.g2a.commons.model.wishlist.WishlistDetails
import com.g2a.commons.model.wishlist.WishlistProductDetails
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.model.wishlist.WishlistProductsIdsDetails

import rx.Observable

interface IWishlistRepository {

    /**
     * addProductsToWishlist and syncWishlist share the same parameters and result type; only the
     * product id is required, and location, page and section ids may be null.
     */
    fun addProductsToWishlist(productId: String, location: String?, pageId: String?, sectionId: String?): Observable<WishlistDetails>
    fun fetchWishlistIds(): Observable<WishlistProductsIdsDetails?>
    fun getWishlistId(): String?
    fun deleteWishlistId()
    fun getUserWishlists(): Observable<String?>
    fun getWishlistIds(): List<WishlistProductId>
    fun deleteWishlistProductsIds()
    fun getWishlistProducts(): Observable<List<WishlistProduct>>
    fun getWishlistPage(page: Int, itemsPerPage: Int): Observable<List<WishlistProductDetails>>
    /**
     * Removes several products at once by string id and emits WishlistDetails; the ids arrive as a
     * MutableList that the implementation is able to modify.
     */
    fun deleteProductsFromWishlist(productsIds: MutableList<String>): Observable<WishlistDetails>
    fun insertProduct(
        catalogId: Long,
        price: Double,
        currency: String
    ): Observable<List<WishlistProduct>>
    fun syncWishlist(productId: String, location: String?, pageId: String?, sectionId: String?): Observable<WishlistDetails>
}
