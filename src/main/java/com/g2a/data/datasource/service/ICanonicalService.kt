/*
 * Contract for fetching canonical product data for a product id and an optional rid, in regular
 * and eSIM variants.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import rx.Observable
import unnamed.CanonicalProductsDTO

interface ICanonicalService {
    fun getCanonicalProducts(
        productId: String,
        rid: Int?
    ): Observable<Response<CanonicalProductsDTO>>

    fun getESimCanonicalProducts(
        productId: String,
        rid: Int?
    ): Observable<Response<CanonicalProductsDTO>>
}
