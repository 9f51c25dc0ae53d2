/*
 * Contract for recent product history. Saving returns nothing and runs synchronously, while both
 * reads emit lists of ProductDetails, one of them named for the last five.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.product_details.ProductDetails

import rx.Observable

interface IProductLastSearchRepository {
    fun saveLastSearchedProduct(product: ProductDetails)
    fun getLastFiveSearchedProducts(): Observable<List<ProductDetails>>
    fun getLastSearchedProducts(): Observable<List<ProductDetails>>
}
