/*
 * Serves product page data by delegating each request to the product details repository. This
 * covers details, offers, bundles, plus points and country validity. Products are keyed by a Long
 * id in every method except isCountryValid, which takes the id as a String.
 */
package com.g2a.domain.useCase

import com.g2a.commons.model.ProductPlusPoints
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.product_details.CountryValid
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.domain.repository.IProductDetailsRepository
import rx.Observable

class ProductDetailsUseCase(private val productDetailsRepository: IProductDetailsRepository) {

    /**
     * The currency is passed through so the repository can price bundles.
     */
    fun getBundlesForProduct(productId: Long, currency: String): Observable<List<HorizonBundleItem>> =
        productDetailsRepository.getBundlesForProduct(productId, currency)


    /**
     * sponsoredOfferId defaults to null so callers without a sponsored offer can omit it, and
     * offerId must be given but may be null.
     */
    fun getOffers(productId: Long, offerId: String?, userCurrency: String, sponsoredOfferId: String? = null): Observable<ProductOffers> =
        productDetailsRepository.getOffers(productId, offerId, userCurrency, sponsoredOfferId)


    fun getPlusPointsForProduct(productId: Long): Observable<ProductPlusPoints> =
        productDetailsRepository.getPlusPointsForProduct(productId)


    fun getProductDetails(id: Long): Observable<ProductDetails> =
        productDetailsRepository.getProductDetails(id)
    fun isCountryValid(productId: String, countryCode: String): Observable<CountryValid> =
        productDetailsRepository.isCountryValid(productId,countryCode)


}
