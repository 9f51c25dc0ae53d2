/*
 * Exposes wishlist operations by passing each call to the injected IWishlistRepository with the
 * same arguments, holding no state or call order of its own. Most methods return the repository's
 * rx Observables; getWishlistId and getWishlistProductsIds return plain values directly.
 */
package com.g2a.domain.useCase

import com.g2a.commons.dao.room.wishlist.WishlistProduct
import com.g2a.commons.model.wishlist.WishlistDetails
import com.g2a.commons.model.wishlist.WishlistProductDetails
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.model.wishlist.WishlistProductsIdsDetails
import com.g2a.domain.repository.IWishlistRepository
import rx.Observable

class WishlistUseCase(private val wishlistRepository: IWishlistRepository) {

    fun addProductsToWishlist(productId: String, location: String?, pageId: String?, sectionId: String?): Observable<WishlistDetails> =
        wishlistRepository.addProductsToWishlist(productId, location, pageId, sectionId)

    /**
     * toMutableList hands the repository a new mutable copy, so the caller's read-only list is not
     * the object the repository receives.
     */
    fun deleteProductsFromWishlist(productsIds: List<String>): Observable<WishlistDetails> =
        wishlistRepository.deleteProductsFromWishlist(productsIds.toMutableList())

    fun deleteWishlistId() = wishlistRepository.deleteWishlistId()

    fun deleteWishlistProductsIds() = wishlistRepository.deleteWishlistProductsIds()

    /**
     * Maps to fetchWishlistIds and emits a nullable result, unlike getWishlistProductsIds, which
     * maps to getWishlistIds and returns its list directly.
     */
    fun fetchWishlistProductsIds(): Observable<WishlistProductsIdsDetails?> =
        wishlistRepository.fetchWishlistIds()

    fun getUserWishlists(): Observable<String?> = wishlistRepository.getUserWishlists()

    fun getWishlistId(): String? = wishlistRepository.getWishlistId()

    /**
     * page and itemsPerPage reach the repository unchecked, so any range rules are the
     * repository's.
     */
    fun getWishlistPage(page: Int, itemsPerPage: Int): Observable<List<WishlistProductDetails>> =
        wishlistRepository.getWishlistPage(page, itemsPerPage)

    fun getWishlistProducts(): Observable<List<WishlistProduct>> =
        wishlistRepository.getWishlistProducts()

    fun getWishlistProductsIds(): List<WishlistProductId> =
        wishlistRepository.getWishlistIds()

    fun insertProduct(catalogId: Long, price: Double, currency: String): Observable<List<WishlistProduct>> =
        wishlistRepository.insertProduct(catalogId, price, currency)

    fun syncWishlist(productId: String, location: String?, pageId: String?, sectionId: String?): Observable<WishlistDetails> =
        wishlistRepository.syncWishlist(productId, location, pageId, sectionId)

}
