/*
 * Fetches canonical product data for a product id in a regular and an eSIM variant. Both calls
 * pass the product id and a text form of rid to MobileAPI, and neither keeps state.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import rx.Observable
import unnamed.CanonicalProductsDTO

class CanonicalService(
    private val mobileAPI: MobileAPI,
) : ICanonicalService {
    override fun getCanonicalProducts(
        productId: String,
        rid: Int?
    ): Observable<Response<CanonicalProductsDTO>> {
        // A null rid reaches the API as the text "null", because Kotlin's toString on a nullable
        // value returns that.
        return mobileAPI.getCanonicalProducts(productId, rid.toString())
    }

    override fun getESimCanonicalProducts(
        productId: String,
        rid: Int?
    ): Observable<Response<CanonicalProductsDTO>> {
        return mobileAPI.getESimCanonicalProducts(productId, rid.toString())
    }

}
