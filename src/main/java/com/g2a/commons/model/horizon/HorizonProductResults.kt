/*
 * Turns Horizon product payloads into the app's ProductDetails model and wraps each list in
 * HomeProductsResults. Product groups go through the imported toProductDetails, while single
 * products go through toProduct. toProduct picks one display price and one cover image, then
 * builds a Discount from that same price. A null items list gives empty results rather than null.
 */
package com.g2a.commons.model.horizon

import com.g2a.commons.model.Discount
import com.g2a.commons.model.Price
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.Tag
import com.g2a.commons.model.unibox.ProductUniboxTag
import com.g2a.commons.model.unibox.toProductDetails

fun HorizonProductGroupList.toSearchResults(): HomeProductsResults<ProductDetails> = HomeProductsResults(items?.map { it.toProductDetails() } ?: emptyList())

fun HorizonProductList.toSearchResults(): HomeProductsResults<ProductDetails> =
    HomeProductsResults(items?.map {
        it.toProduct()
    } ?: emptyList())

/**
 * Uses the source named by defaultSource first; if none matches, it falls back to the narrowest
 * source.
 */
private fun HorizonProduct.getCoverImage() = getDefaultImage()?.url ?: getMinImage()?.url
private fun HorizonProduct.getDefaultImage() = image?.sources?.firstOrNull { it.name == image.defaultSource }
/**
 * A missing width counts as Int.MAX_VALUE, so sources without a width are chosen only when no
 * source has a width.
 */
private fun HorizonProduct.getMinImage() = image?.sources?.minByOrNull { it.width ?: Int.MAX_VALUE }
/**
 * Falls back from plusPrice to price to maxPrice, then to 0.0; for example, plusPrice null and
 * price 9.99 gives 9.99.
 */
private fun HorizonProduct.getPriceToDisplay() : Double = plusPrice ?: price ?: maxPrice ?: 0.0

private fun HorizonProduct.toDiscount() = Discount(
    type = if (attributes?.g2aPlus == true) "plus" else "standard",
    price = getPriceToDisplay(),
    suggestedPrice = maxPrice,
    discountPercent = discount,
    discountText = null
)

/**
 * A missing id becomes 0L and a missing currency becomes an empty string, so a ProductDetails is
 * always built.
 */
fun HorizonProduct.toProduct() = ProductDetails(
    catalogId = id ?: 0L,
    name = name,
    price = Price.ZERO.copy(convertedPrice = getPriceToDisplay(), currency = currency ?: ""),
    releaseDate = releaseDate,
    slug = slug,
    smallImage = getCoverImage(),
    type = "egoods",
    discount = toDiscount(),
    sellerName = sellerName,
    sellerCount = sellerCount,
    offerId = offerId
)

fun ProductUniboxTag.toProductDetailsTag() = Tag(
    name = this.name,
    code = this.code,
    value = this.value
)
