/*
 * Keeps a user's wishlist in step across three stores: a local Room table of products, a remote
 * wishlist service, and shared-preference storage that holds the remote wishlist id and a cached
 * list of product ids. Local reads and inserts go straight to the DAO, while remote calls update
 * the stored id and cached ids in their `map` step before mapping DTOs to domain models. The add,
 * create, delete and page calls map HTTP 4xx errors through `ResponseBodyConverter` and clear the
 * stored wishlist id on 403 or `WishlistDoesNotExist`, so the next add creates a fresh wishlist.
 * Every Observable here subscribes on the io scheduler and emits on the Android main thread.
 * `fetchWishlistIds` and `getUserWishlists` share one timestamp throttle.
 */
package com.g2a.data.repository

import com.g2a.commons.dao.room.wishlist.WishlistDao
import com.g2a.commons.dao.room.wishlist.WishlistProduct
import com.g2a.commons.model.wishlist.CreateWishlistRequest
import com.g2a.commons.model.wishlist.WishlistDetails
import com.g2a.commons.model.wishlist.WishlistException
import com.g2a.commons.model.wishlist.WishlistProductDetails
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.model.wishlist.WishlistProductRequest
import com.g2a.commons.model.wishlist.WishlistProductsIdsDetails
import com.g2a.commons.model.wishlist.WishlistProductsRequest
import com.g2a.commons.model.wishlist.WishlistSource
import com.g2a.commons.utils.ResponseBodyConverter
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.data.datasource.service.IWishlistService
import com.g2a.data.entity.wishlist.WishlistDetailsDTO
import com.g2a.data.entity.wishlist.toWishlistDetails
import com.g2a.data.entity.wishlist.WishlistProductDetailsDTO
import com.g2a.data.entity.wishlist.toWishlistProductDetails
import com.g2a.data.entity.wishlist.WishlistProductsIdsDetailsDTO
import com.g2a.data.entity.wishlist.toWishlistProductIdsDetails
import com.g2a.data.helper.ApiWishlistError
import com.g2a.domain.repository.IWishlistRepository
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.Date

class WishlistRepository(
    private val wishlistDao: WishlistDao,
    private val wishlistService: IWishlistService,
    private val storage: SharedPreferenceStorage,
    private val responseBodyConverter: ResponseBodyConverter
) : IWishlistRepository {
    /**
     * Shared throttle timestamp for `fetchWishlistIds` and `getUserWishlists`, so a call to either
     * blocks both for `WISHLIST_REQUEST_DELAY` ms. Starting at 0 lets the first call through. For
     * example, a call at t=1000 sets it to 1000, a call at t=1050 sees 1100 > 1050 and gets null,
     * and a call at t=1100 proceeds.
     */
    private var lastGetWishlistDetailsRequestTime: Long = 0

    /**
     * `defer` makes the DAO query run at subscription time on the io thread rather than when this
     * method is called.
     */
    override fun getWishlistProducts(): Observable<List<WishlistProduct>> =
        Observable.defer { Observable.just(wishlistDao.getAllProducts()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    override fun insertProduct(
        catalogId: Long,
        price: Double,
        currency: String
    ): Observable<List<WishlistProduct>> =
        Observable.defer {
            // The new row gets the current time and a `true` flag. The full table is then re-read
            // so the emitted list includes it.
            wishlistDao.insert(
                WishlistProduct(
                    catalogId,
                    price,
                    currency,
                    Date(),
                    true
                )
            )
            Observable.just(wishlistDao.getAllProducts())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    override fun getWishlistId(): String? = storage.getWishlistId()

    override fun getWishlistIds(): List<WishlistProductId> = storage.getWishlistProductIds()

    override fun addProductsToWishlist(
        productId: String,
        location: String?,
        pageId: String?,
        sectionId: String?
    ): Observable<WishlistDetails> {
        // With no stored wishlist id there is nothing to add to, so a wishlist is created holding
        // this product.
        if (storage.getWishlistId() == null) {
            return createWishlist(productId, location, pageId, sectionId)
        }

        // The source is always tagged "mobile-android" and carries the caller's location, page and
        // section ids.
        val wishlistProductsRequest = WishlistProductsRequest(
            listOf(
                WishlistProductRequest(
                    productId,
                    WishlistSource(location, "mobile-android", pageId, sectionId)
                )
            )
        )

        return wishlistService.addProductsToWishlist(
            wishlistId = storage.getWishlistId(),
            wishlistProductsRequest = wishlistProductsRequest
        )
            .map {
                // Appends without checking for an existing entry, so adding the same product twice
                // leaves two equal ids in the cache. The cache is only touched after the server
                // call succeeds.
                val wishlistIds = getWishlistIds().toMutableList()
                wishlistIds.add(WishlistProductId(productId))
                storage.setWishlistProductIds(wishlistIds.toMutableList())

                (it.data as WishlistDetailsDTO).toWishlistDetails()
            }.onErrorResumeNext { e: Throwable ->
                Timber.e(e)
                // A 403 clears the stored id but passes the original `HttpException` on. Other 4xx
                // codes are converted into the API's wishlist error, and `WishlistDoesNotExist`
                // also clears the id. 5xx and non-HTTP errors pass through unchanged.
                var error: Throwable = e
                if (e is HttpException) {
                    if (e.code() == 403) {
                        deleteWishlistId()
                    } else if (e.code() in 400..499) {
                        error = responseBodyConverter.mapError(e, ApiWishlistError::class.java)
                        if (error is WishlistException.WishlistDoesNotExist) {
                            deleteWishlistId()
                        }

                    }
                }
                return@onErrorResumeNext Observable.error(error)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * Builds a wishlist named "mobile" containing the single product, with the same source on the
     * wishlist and on the product.
     */
    private fun createWishlist(
        productId: String,
        location: String?,
        pageId: String?,
        sectionId: String?,
    ): Observable<WishlistDetails> {
        val request = CreateWishlistRequest(
            name = "mobile",
            source = WishlistSource(location, "mobile-android", pageId, sectionId),
            products = listOf(
                WishlistProductRequest(
                    productId,
                    WishlistSource(location, "mobile-android", pageId, sectionId)
                ),
            )
        )

        return wishlistService.createWishlist(request).map {
            // The new wishlist id is stored first, so later add, delete and page calls target it.
            storage.setWishlistId((it.data as WishlistDetailsDTO).wishlistId)

            val wishlistProductIds = getWishlistIds().toMutableList()
            wishlistProductIds.add(WishlistProductId(productId))
            storage.setWishlistProductIds(wishlistProductIds.toMutableList())

            (it.data as WishlistDetailsDTO).toWishlistDetails()
        }.onErrorResumeNext { e: Throwable ->
            Timber.e(e)
            // Same error mapping as `addProductsToWishlist`, so a rejected create also clears any
            // stored id.
            var error = e
            if (e is HttpException) {
                if (e.code() == 403) {
                    deleteWishlistId()
                } else if (e.code() in 400..499) {
                    error = responseBodyConverter.mapError(e, ApiWishlistError::class.java)
                    if (error is WishlistException.WishlistDoesNotExist) {
                        deleteWishlistId()
                    }
                }
            }
            return@onErrorResumeNext Observable.error(error)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * Note that `productsIds` is mutated in place by the success step below.
     */
    override fun deleteProductsFromWishlist(productsIds: MutableList<String>): Observable<WishlistDetails> {
        return wishlistService.deleteProductsfromWishlist(
            wishlistId = storage.getWishlistId(),
            productsIds = productsIds
        ).map {
            val wishlistIds = getWishlistIds().toMutableList()

            // Ids the server still lists in the returned wishlist are dropped from the request
            // list, so only removals the server confirmed leave the cache. For example, requesting
            // [a, b] with b still returned removes only a from the cache. If `products` is null,
            // every requested id is removed.
            val products = (it.data as WishlistDetailsDTO).products
            if (products != null) {
                productsIds.removeIf {
                    products.firstOrNull { productDetails -> productDetails.productId == it } != null
                }
            }

            wishlistIds.removeIf{productsIds.contains(it.productId)}
            storage.setWishlistProductIds(wishlistIds.toMutableList())
            (it.data as WishlistDetailsDTO).toWishlistDetails()
        }.onErrorResumeNext { e: Throwable ->
            Timber.e(e)
            // Same 403 and 4xx handling as the other write calls.
            var error = e
            if (e is HttpException) {
                if (e.code() == 403) {
                    deleteWishlistId()
                } else if (e.code() in 400..499) {
                    error = responseBodyConverter.mapError(e, ApiWishlistError::class.java)
                    if (error is WishlistException.WishlistDoesNotExist) {
                        deleteWishlistId()
                    }
                }
            }
            return@onErrorResumeNext Observable.error(error)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun deleteWishlistId() {
        storage.setWishlistId(null)
    }

    override fun deleteWishlistProductsIds() {
        // Overwrites the cached product ids with an empty list. The stored wishlist id is left as
        // is.
        storage.setWishlistProductIds(emptyList<WishlistProductId>().toMutableList())
    }

    override fun fetchWishlistIds(): Observable<WishlistProductsIdsDetails?> {
        // Inside the throttle window no request is made and null is emitted, so subscribers must
        // accept null.
        if (lastGetWishlistDetailsRequestTime + WISHLIST_REQUEST_DELAY > System.currentTimeMillis()) {
            return Observable.just(null)
        }

        lastGetWishlistDetailsRequestTime = System.currentTimeMillis()
        return wishlistService.getWishlistIds(getWishlistId())
            .map {
                // A null response body yields null data, which empties the cached ids and also
                // clears the stored wishlist id.
                val data = (it.data as WishlistProductsIdsDetailsDTO?)?.toWishlistProductIdsDetails()
                val products = data?.products ?: emptyList()
                storage.setWishlistProductIds(products.toMutableList())
                storage.setWishlistId(data?.wishlistId)
                data
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun getUserWishlists(): Observable<String?> {
        if (lastGetWishlistDetailsRequestTime + WISHLIST_REQUEST_DELAY > System.currentTimeMillis()) {
            return Observable.just(null)
        }

        lastGetWishlistDetailsRequestTime = System.currentTimeMillis()
        return wishlistService.getUserWishlists()
            .map {
                // Only the first returned wishlist's id is kept. A null or empty list leaves the
                // stored id unchanged, and the stored id, possibly null, is emitted either way.
                if (!(it.data as Collection<WishlistDetailsDTO>?).isNullOrEmpty()) {
                    storage.setWishlistId((it.data as List<WishlistDetailsDTO>)[0].wishlistId)
                }
                storage.getWishlistId()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * Uses whatever wishlist id is stored at call time, which may be null.
     */
    override fun getWishlistPage(page: Int, itemsPerPage: Int): Observable<List<WishlistProductDetails>> =
        wishlistService.getWishlistPage(wishlistId = storage.getWishlistId(), page = page, itemsPerPage = itemsPerPage)
            .map {
                // Each DTO on the page is mapped one-to-one into a domain item, keeping server
                // order.
                with(it.data as Iterable<WishlistProductDetailsDTO>) {
                    map { item -> item.toWishlistProductDetails() }
                }
            }.onErrorResumeNext { e: Throwable ->
                Timber.e(e)
                // A 403 or a `WishlistDoesNotExist` while paging clears the stored id just as the
                // write calls do.
                var error = e
                if (e is HttpException) {
                    if (e.code() == 403) {
                        deleteWishlistId()
                    } else if (e.code() in 400..499) {
                        error = responseBodyConverter.mapError(e, ApiWishlistError::class.java)
                        if (error is WishlistException.WishlistDoesNotExist) {
                            deleteWishlistId()
                        }
                    }
                }
                return@onErrorResumeNext Observable.error(error)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    override fun syncWishlist(
        productId: String,
        location: String?,
        pageId: String?,
        sectionId: String?
    ): Observable<WishlistDetails> {
        // `addProductsToWishlist` repeats this null check itself, so both branches create a
        // wishlist when no id is stored.
        return if (storage.getWishlistId() == null) {
            createWishlist(productId, location, pageId, sectionId)
        } else {
            addProductsToWishlist(productId, location, pageId, sectionId)
        }
    }

    companion object {
        // Minimum time in milliseconds between two wishlist detail requests
        private const val WISHLIST_REQUEST_DELAY = 100L
    }
}
