/*
 * Contract that lists DLC products for a product id as lists of SearchProduct.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.search.SearchProduct

import rx.Observable

interface IDlcRepository {
    fun getDlcs(productId: String): Observable<List<SearchProduct>>
}
