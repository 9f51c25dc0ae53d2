/*
 * Contract that supplies bestseller products wrapped in a Search of ProductDetails, emitted
 * through RxJava.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search

import rx.Observable

interface IBestsellersRepository {
    fun getBestsellers(): Observable<Search<ProductDetails>>
}
