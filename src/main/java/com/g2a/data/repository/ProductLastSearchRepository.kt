/*
 * Keeps a local history of searched products in a Room table and turns it into product lists.
 * Saving inserts a row and deletes one row once the table holds more than twenty. Reading either
 * takes the stored catalog ids and fetches current product data from the search aggregator,
 * keeping the stored order, or maps the rows from getLastFiveDescending straight into
 * ProductDetails. The DAO and network work is subscribed on the io scheduler, and results arrive
 * on the Android main thread.
 */
package com.g2a.data.repository

import com.g2a.commons.dao.room.searchProduct.SearchProduct
import com.g2a.commons.dao.room.searchProduct.SearchProductDao
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.toProduct
import com.g2a.data.datasource.service.ISearchAggregatorService
import com.g2a.data.entity.search.toSearchProduct
import com.g2a.domain.repository.IProductLastSearchRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.Date

class ProductLastSearchRepository(
    private val searchProductDao: SearchProductDao,
    private val searchAggregatorService: ISearchAggregatorService,
) : IProductLastSearchRepository {

    override fun getLastSearchedProducts(): Observable<List<ProductDetails>> =
        Observable
            .defer {
                // defer postpones this DAO query until subscription, so it runs on the io
                // scheduler rather than on the caller's thread.
                val lastTenCatalogIds = searchProductDao.getLastTenCatalogIds()
                // With no stored ids the network call is skipped, and the stream emits one empty
                // list.
                if (lastTenCatalogIds.isEmpty()) {
                    Timber.d("LastSeenProducts -> No products found in searchProductDao")
                    return@defer Observable.just(emptyList())
                }

                searchAggregatorService
                    .getProductsByCatalogIds(lastTenCatalogIds)
                    .map { response ->
                        val order = lastTenCatalogIds.withIndex().associate { it.value to it.index }
                        // Items that fail either conversion are dropped. For stored ids [7, 3, 9]
                        // and returned ids 9, 3, 5, the order map is {7:0, 3:1, 9:2}, so the
                        // result is [3, 9, 5]. sortedBy is stable, so ties keep the response
                        // order.
                        response.data.items
                            ?.mapNotNull { item -> item.toSearchProduct()?.toProduct() }
                            .orEmpty()
                            // Keep the order of the stored catalog ids, unknown ids go last
                            .sortedBy { order[it.catalogId] ?: Int.MAX_VALUE }
                    }
                    .doOnError { Timber.e("LastSeenProducts -> Error while fetching products: $it") }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    /**
     * Reads only the local table. No price data is set on these items.
     */
    override fun getLastFiveSearchedProducts(): Observable<List<ProductDetails>> =
        Observable
            .defer {
                Observable.just(
                    searchProductDao.getLastFiveDescending().map { element ->
                        ProductDetails(
                            catalogId = element.catalogId,
                            name = element.name,
                            releaseDate = element.releaseDate,
                            preOrderMarker = element.preorder,
                            slug = element.slug,
                            smallImage = element.smallImage,
                            type = element.type,
                            urlPath = element.url,
                        )
                    },
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    /**
     * Returns at once. The insert and trim run later on the io scheduler, and no result or error
     * reaches the caller.
     */
    override fun saveLastSearchedProduct(product: ProductDetails) {
        // first() throws if the product has no gallery items.
        val productSearch = SearchProduct(
            product.catalogId,
            product.name,
            product.preOrderMarker,
            product.price.basePrice,
            product.releaseDate,
            product.slug,
            product.galleryItems.first().value,
            product.type,
            product.urlPath,
            Date(),
        )
        // publish().connect() starts the work immediately without a subscriber, and the returned
        // Subscription is discarded.
        Observable.defer {
            // Insert the product
            searchProductDao.insert(productSearch)

            // Check if the row count exceeds 20
            if (searchProductDao.getRowCount() > 20) {
                // Each save removes at most one row. A table already holding 20 rows goes to 21
                // and back to 20.
                val oldestProduct = searchProductDao.getLastlyAddedProduct()
                searchProductDao.delete(oldestProduct)
            }

            // Completes without emitting, since the write has no value to report.
            Observable.empty<Unit>()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .publish()
            .connect()
    }

    companion object
}
