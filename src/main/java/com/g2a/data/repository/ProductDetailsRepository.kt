/*
 * Forwards each product query to IProductDetailsService and converts the data payload of the
 * response with entity mapper functions. No method here catches or translates errors.
 */
package com.g2a.data.repository

import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.ProductPlusPoints
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.product_details.CountryValid
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.data.datasource.service.IProductDetailsService
import com.g2a.data.entity.toProductPlusPoints
import com.g2a.data.entity.bundle.toHorizonBundleItem
import com.g2a.data.entity.offers.toProductOffer
import com.g2a.data.entity.product_details.toCountryValid
import com.g2a.data.entity.product_details.toProductDetails
import com.g2a.domain.repository.IProductDetailsRepository
import rx.Observable

class ProductDetailsRepository(
    private val productDetailsService: IProductDetailsService,
    private val commonConstants: CommonConstants
) : IProductDetailsRepository {
    /**
     * This is the only method that passes commonConstants on to its mapper.
     */
    override fun getProductDetails(id: Long): Observable<ProductDetails> =
        productDetailsService.getProductDetails(id).map { it.data.toProductDetails(commonConstants) }

    /**
     * Each element of data is mapped on its own, so an empty list gives an empty list.
     */
    override fun getBundlesForProduct(productId: Long, currency: String): Observable<List<HorizonBundleItem>> =
        productDetailsService.getBundlesForProduct(productId, currency).map { response ->
            response.data.map { it.toHorizonBundleItem() }
        }

    override fun getPlusPointsForProduct(productId: Long): Observable<ProductPlusPoints> =
        productDetailsService.getPlusPointsForProduct(productId).map { it.data.toProductPlusPoints() }

    /**
     * The nullable offerId and sponsoredOfferId are passed to the service as they are.
     * userCurrency goes into both the request and the mapper.
     */
    override fun getOffers(
        productId: Long,
        offerId: String?,
        userCurrency: String,
        sponsoredOfferId: String?
    ): Observable<ProductOffers> =
        productDetailsService.getOffers(productId, offerId, userCurrency, sponsoredOfferId)
            .map { it.data.toProductOffer(userCurrency) }

    /**
     * The product id is a String here, while the other methods take a Long.
     */
    override fun isCountryValid(productId: String, countryCode: String): Observable<CountryValid> =
        productDetailsService.isCountryValid(productId, countryCode).map { it.data.toCountryValid() }
}
