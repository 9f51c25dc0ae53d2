/*
 * Thin adapter over MobileAPI for product pages: details, plus points, country validity, bundles
 * and offers. Each argument is forwarded unchanged, and the API's Observable is returned as is.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.ProductPlusPointsDTO
import com.g2a.data.entity.bundle.HorizonBundleItemDTO
import com.g2a.data.entity.offers.ProductOffersDTO
import com.g2a.data.entity.product_details.CountryValidDTO
import com.g2a.data.entity.product_details.ProductDetailsDTO
import rx.Observable

class ProductDetailsService(private val mobileAPI: MobileAPI) : IProductDetailsService {

    override fun getProductDetails(id: Long): Observable<Response<ProductDetailsDTO>> {
        return mobileAPI.getProductDetails(id)
    }

    override fun getPlusPointsForProduct(productId: Long): Observable<Response<ProductPlusPointsDTO>> {
        return mobileAPI.getPlusPointsForProduct(productId)
    }

    /**
     * Forwards to validateCountry. Note that productId is a String here, while the other product
     * calls take a Long id.
     */
    override fun isCountryValid(
        productId: String,
        countryCode: String
    ): Observable<Response<CountryValidDTO>> {
        return mobileAPI.validateCountry(productId, countryCode)
    }

    override fun getBundlesForProduct(
        id: Long,
        currency: String
    ): Observable<Response<List<HorizonBundleItemDTO>>> {
        // currency is forwarded exactly as given, with no defaulting or formatting.
        return mobileAPI.getBundlesForProduct(id, currency)
    }

    /**
     * The nullable offerId, userCurrency and sponsoredOfferId are passed through as null when
     * absent. No defaults are substituted, unlike the lookups in RateTransactionService.
     */
    override fun getOffers(
        productId: Long,
        offerId: String?,
        userCurrency: String?,
        sponsoredOfferId: String?
    ): Observable<Response<ProductOffersDTO>> {
        return mobileAPI.getOffers(productId, offerId, userCurrency, sponsoredOfferId)
    }
}
