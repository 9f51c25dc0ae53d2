/*
 * Turns home products into ProductDetails: each price, image and discount value is picked by a
 * fallback chain over nullable fields, and a whole list maps item by item into
 * HomeProductsResults.
 */
package com.g2a.commons.model.home

import com.g2a.commons.model.Discount
import com.g2a.commons.model.Price
import com.g2a.commons.model.product_details.ProductDetails

// The default image's URL, falling back to the narrowest image
private fun HomeProduct.getCoverImage(): String? {
    // A source with null width counts as Int.MAX_VALUE, so any sized source wins; null image or
    // sources gives null.
    return this.image?.sources
        ?.firstOrNull { it.name == this.image?.defaultSource }?.url
        ?: this.image?.sources
            ?.minByOrNull { it.width ?: Int.MAX_VALUE }?.url
}

private fun HomeProduct.getDefaultImage(): HomeMediaItemImageSource? {
    return this.image?.sources
        ?.firstOrNull { it.name == this.image?.defaultSource }
}

private fun HomeProduct.getMinImage(): HomeMediaItemImageSource? {
    return this.image?.sources
        ?.minByOrNull { it.width ?: Int.MAX_VALUE }
}

private fun HomeProduct.getPriceToDisplay(): Double {
    // Example: plusPrice 9.99 and price 12.0 give 9.99; all three null give 0.0.
    return plusPrice ?: price ?: maxPrice ?: 0.0
}

private fun HomeProduct.toDiscount(): Discount {
    return Discount(
        type = if (attributes?.g2aPlus == true) "plus" else "standard",
        price = this.getPriceToDisplay(),
        suggestedPrice = maxPrice,
        discountPercent = discount?.toString(),
        discountText = null
    )
}

fun HomeProduct.toProduct(): ProductDetails {
    return ProductDetails(
        catalogId = this.id ?: 0L,
        name = this.name,
        price = Price.ZERO.copy(
            convertedPrice = this.getPriceToDisplay(),
            currency = this.currency ?: ""
        ),
        releaseDate = this.releaseDate,
        smallImage = this.getDefaultImage()?.url ?: this.getMinImage()?.url,
        slug = this.slug,
        discount = this.toDiscount(),
        urlPath = null,
        type = "egoods",
        sellerName = this.sellerName,
        sellerCount = this.sellerCount,
        offerId = this.offerId
    )
}

/**
 * Null items give empty results rather than null.
 */
fun HomeProductList.toSearchResults(): HomeProductsResults<ProductDetails> =
    HomeProductsResults(items?.map { it.toProduct() } ?: emptyList())
