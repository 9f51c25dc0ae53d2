/*
 * Maps search and bestseller responses to a generic Search holding ProductDetails. Bestseller
 * items go through toProduct, which picks a cover image, display price, discount and partial
 * report. A null id becomes 0, a null total becomes 0 and a null item list becomes empty.
 */
package com.g2a.commons.model.search

import android.os.Parcelable
import com.g2a.commons.model.Discount
import com.g2a.commons.model.Price
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.ProductDetailsReport
import com.g2a.commons.model.search.filters.Filters
import com.g2a.commons.model.unibox.toProductDetails

open class Search<out T : Parcelable>(
    open val newFilters: Filters?,
    open val numFound: Int,
    open val products: List<T>
)

/**
 * Items are mapped with toProductDetails from the unibox package instead of toProduct. A null meta
 * gives numFound 0.
 */
fun SearchProductList.toSearchResults(meta: MetaPagination?): Search<ProductDetails> = Search(
    newFilters = newFilters,
    numFound = meta?.totalResults ?: 0,
    products = items?.map { it.toProductDetails() } ?: emptyList()
)

fun BestsellerProductList.toSearchResults(meta: MetaPagination?): Search<ProductDetails> = Search(
    newFilters = newFilters,
    numFound = meta?.totalResults ?: 0,
    products = items?.map { it.toProduct() } ?: emptyList()
)

/**
 * Prefers the source named by defaultSource, otherwise the narrowest source, with missing widths
 * sorted last; widths 300, null, 120 pick the 120 source.
 */
private fun SearchProduct.getCoverImage() = image?.sources?.firstOrNull { it.name == image.defaultSource }?.url
    ?: image?.sources?.minByOrNull { it.width ?: Int.MAX_VALUE }?.url

private fun SearchProduct.getDefaultImage() = image?.sources?.firstOrNull { it.name == image.defaultSource }

private fun SearchProduct.getMinImage() = image?.sources?.minByOrNull { it.width ?: Int.MAX_VALUE }

/**
 * The type is always "egoods", and the price keeps the Price.ZERO fields except for the converted
 * price and currency.
 */
public fun SearchProduct.toProduct(): ProductDetails = ProductDetails(
    catalogId = id ?: 0L,
    name = name,
    type = "egoods",
    price = Price.ZERO.copy(convertedPrice = getPriceToDisplay(), currency = currency.orEmpty()),
    slug = slug,
    smallImage = getCoverImage(),
    discount = toDiscount(),
    sellerName = sellerName,
    sellerCount = sellerCount,
    offerId = offerId,
    report = toReport(),
    searchAttributes = attributes,
    soldOut = soldOut,
    adUnit = adUnit,
    releaseDate = releaseDate,
)

/**
 * This mapping doesn't contain complete data.
 */
public fun SearchProduct.toReport(): ProductDetailsReport = ProductDetailsReport(
    catalogId = id ?: 0L,
    name =  name,
    type = "egoods",
    null,
    null,
    slug = slug,
    null,
    image = getCoverImage(),
    retailPrice = Price(basePrice = basePrice ?: 0.0, convertedPrice = price ?: 0.0, currency = currency ?: "EUR")
)

/**
 * Falls back from plusPrice to price to maxPrice to 0.0, so a null plusPrice with a price of 9.5
 * gives 9.5.
 */
private fun SearchProduct.getPriceToDisplay() = plusPrice
    ?: price
    ?: maxPrice
    ?: 0.0

/**
 * The type is "plus" only when attributes.g2aPlus is true; null attributes give "standard".
 */
private fun SearchProduct.toDiscount(): Discount = Discount(
    type = if (attributes?.g2aPlus == true) "plus" else "standard",
    price = getPriceToDisplay(),
    suggestedPrice = maxPrice,
    discountPercent = discount,
    discountText = null
)
