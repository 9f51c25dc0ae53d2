/*
 * Contract for product page data about one product: details, offers, bundles, plus points and a
 * country validity check.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.entity.ProductPlusPointsDTO
import com.g2a.data.entity.bundle.HorizonBundleItemDTO
import com.g2a.data.entity.offers.ProductOffersDTO
import com.g2a.data.entity.product_details.CountryValidDTO
import com.g2a.data.entity.product_details.ProductDetailsDTO
import rx.Observable

interface IProductDetailsService {
    fun getBundlesForProduct(
        id: Long,
        currency: String
    ): Observable<Response<List<HorizonBundleItemDTO>>>

    fun getProductDetails(id: Long): Observable<Response<ProductDetailsDTO>>

    /**
     * Only productId is required; offerId, userCurrency and sponsoredOfferId may be null.
     */
    fun getOffers(
        productId: Long,
        offerId: String?,
        userCurrency: String?,
        sponsoredOfferId: String?
    ): Observable<Response<ProductOffersDTO>>

    fun getPlusPointsForProduct(productId: Long): Observable<Response<ProductPlusPointsDTO>>

    /**
     * Unlike the other methods, this one takes the product id as a String instead of a Long.
     */
    fun isCountryValid(
        productId: String,
        countryCode: String
    ): Observable<Response<CountryValidDTO>>
}
