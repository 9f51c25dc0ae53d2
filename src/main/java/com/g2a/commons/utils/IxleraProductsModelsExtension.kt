/*
 * Builds an IxleraProduct from a product-details report. It then sets the page url and, when an
 * offer is selected, overlays that offer's base price and the offers' currency. The private
 * extension maps the report fields, derives deeplink and url from catalogId and slug, and passes
 * them to the nested factory, which fills the entity and stores a missing retail price as 0.0.
 */
package com.g2a.commons.utils

import com.g2a.commons.dao.room.ixlera.IxleraProduct
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.ProductDetailsReport

object IxleraProductsModelsExtension {

    fun product(
        details: ProductDetails,
        productOffers: ProductOffers?,
        pageUrl: String? = null
    ): IxleraProduct? {
        // A null report leaves product null, so the null-safe calls below do nothing and null is
        // returned.
        val product = details.report?.toIxleraProduct()

        with(product) {
            this?.pageUrl = pageUrl
            // Example: the report has a retail base price of 20.0 and the selected offer costs
            // 15.0. priceInEur becomes 15.0 and retailPrice stays 20.0. The offers' currency
            // replaces the report's, even when it is null.
            productOffers?.selectedOffer?.prices?.let { prices ->
                this?.priceInEur = prices.basePrice
                this?.currency = productOffers.currency
            }
        }

        return product
    }

    private fun ProductDetailsReport.toIxleraProduct(): IxleraProduct {
        // A null slug gives a null url. Otherwise a slash is added only when it is missing, so
        // "games/x" and "/games/x" give the same url. With no retail price, priceInEur is 0.0.
        return IxleraProductFactory.create(
            catalogId = catalogId,
            category = this.category,
            deeplink = "store://store.example/product?catalogId=$catalogId",
            image = image,
            platform = platform,
            sku = sku,
            name = name,
            url = slug?.let { "https://www.store.example" + if (it.startsWith("/")) it else "/$it" },
            priceInEur = retailPrice?.basePrice ?: 0.0,
            currency = retailPrice?.currency,
            productType = null,
            retailPrice = retailPrice?.basePrice,
        )
    }

    object IxleraProductFactory {
        fun create(
            catalogId: Long,
            cartUuid: String? = null,
            category: String?,
            pageUrl: String? = null,
            deeplink: String?,
            image: String?,
            platform: String?,
            sku: String?,
            name: String?,
            url: String?,
            priceInEur: Double = 0.0,
            currency: String? = null,
            productType: String?,
            retailPrice: Double?,
        ): IxleraProduct {
            return IxleraProduct(
                productId = catalogId,
                category = category,
                imageUrl = image,
                platform = platform,
                sku = sku,
                name = name,
                pageUrl = pageUrl,
                deeplink = deeplink,
                url = url,
                priceInEur = priceInEur,
                retailPrice = retailPrice ?: 0.0,
                currency = currency,
                productType = productType,
                cartUuid = cartUuid,
            )
        }
    }
}
