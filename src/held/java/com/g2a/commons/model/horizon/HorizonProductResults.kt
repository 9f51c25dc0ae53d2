package com.g2a.commons.model.horizon

import com.g2a.commons.model.Discount
import com.g2a.commons.model.Price
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.Tag
import com.g2a.commons.model.unibox.ProductUniboxTag
import com.g2a.commons.model.unibox.toProductDetails

/**
 * A null item list gives an empty result rather than null.
 */
fun HorizonProductGroupList.toSearchResults(): HomeProductsResults<ProductDetails> = HomeProductsResults(items?.map { it.toProductDetails() } ?: emptyList())

fun HorizonProductList.toSearchResults(): HomeProductsResults<ProductDetails> =
    HomeProductsResults(items?.map {
        it.toProduct()
    } ?: emptyList())

/**
 * Uses the source named by defaultSource; if none matches, falls back to the narrowest source,
 * where sources without a width sort last.
 */
private fun HorizonProduct.getCoverImage() = getDefaultImage()?.url ?: getMinImage()?.url
private fun HorizonProduct.getDefaultImage() = image?.sources?.firstOrNull { it.name == image.defaultSource }
private fun HorizonProduct.getMinImage() = image?.sources?.minByOrNull { it.width ?: Int.MAX_VALUE }
/**
 * Uses the first price present: plusPrice, then price, then maxPrice, else 0.0. For example,
 * plusPrice null and price 9.99 gives 9.99.
 */
private fun HorizonProduct.getPriceToDisplay() : Double = plusPrice ?: price ?: maxPrice ?: 0.0

private fun HorizonProduct.toDiscount() = Discount(
    priority = if (attributes?.g2aPlus == true) "plus" else "standard",
    price = getPriceToDisplay(),
    listPrice = maxPrice,
    discount = discount,
    extraPrice = null
)

fun HorizonProduct.toProduct() = ProductDetails(
    id = id ?: 0L,
    title = name,
    price = Price.ZERO.copy(exchange = getPriceToDisplay(), local = currency ?: ""),
    releaseDate = releaseDate,
    slug = slug,
    coverImage = getCoverImage(),
    productType = "egoods",
    discount = toDiscount(),
    sellerName = sellerName,
    countInStock = sellerCount,
    offerId = offerId
)

fun ProductUniboxTag.toProductDetailsTag() = Tag(
    name = this.name,
    code = this.code,
    value = this.value
)
