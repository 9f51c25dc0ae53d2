/*
 * Records and reads back recently searched products through the repository. Saving returns nothing
 * to the caller, while each of the two reads returns an Observable from its matching repository
 * method.
 */
package com.g2a.domain.useCase

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.domain.repository.IProductLastSearchRepository
import rx.Observable

class ProductLastSearchUseCase(private val productLastSearchRepository: IProductLastSearchRepository) {

    fun saveLastSearchedProduct(product: ProductDetails) {
        productLastSearchRepository.saveLastSearchedProduct(product)
    }


    fun getLastFiveSearchedProducts(): Observable<List<ProductDetails>> =
        productLastSearchRepository.getLastFiveSearchedProducts()


    fun getLastSearchedProducts(): Observable<List<ProductDetails>> =
        productLastSearchRepository.getLastSearchedProducts()

}
