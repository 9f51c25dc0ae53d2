/*
 * Fetches DLC search results for a product from the repository and converts each entry to product
 * details inside the Rx stream.
 */
package com.g2a.data.manager

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.SearchProduct
import com.g2a.commons.model.search.toProduct
import com.g2a.domain.manager.IDlcManager
import com.g2a.domain.repository.IDlcRepository
import rx.Observable

class DlcManager(
    private val dlcRepository: IDlcRepository
): IDlcManager {

    override fun getDlc(productId:String): Observable<List<ProductDetails>> {
        return dlcRepository.getDlcs(productId).map { it.toProductList() }
    }
    /**
     * Keeps list order and size, since each SearchProduct maps to exactly one entry via toProduct.
     */
    private fun List<SearchProduct>.toProductList() :List<ProductDetails>{
        return map { it.toProduct() }
    }

}
