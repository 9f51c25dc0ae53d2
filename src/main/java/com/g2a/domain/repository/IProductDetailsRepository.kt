/*
 * Contract for product page data: details, plus points, country validity, offers and bundles.
 * Product ids are Long in every call except isCountryValid, which takes a String id and a country
 * code.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.ProductPlusPoints
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.product_details.CountryValid
import com.g2a.commons.model.product_details.ProductDetails

import rx.Observable

interface IProductDetailsRepository {

    fun getProductDetails(id: Long): Observable<ProductDetails>

    fun getPlusPointsForProduct(productId: Long): Observable<ProductPlusPoints>

    fun isCountryValid(productId: String, countryCode: String): Observable<CountryValid>

    /**
     * offerId and sponsoredOfferId may be null, while the user currency is required.
     */
    fun getOffers(
        productId: Long,
        offerId: String?,
        userCurrency: String,
        sponsoredOfferId: String?
    ): Observable<ProductOffers>

    fun getBundlesForProduct(
        productId: Long,
        currency: String
    ): Observable<List<HorizonBundleItem>>
}
