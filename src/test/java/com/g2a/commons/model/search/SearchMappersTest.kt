/*
 * Maps SearchProduct to Product and to a report, and BestsellerProductList with optional
 * MetaPagination to search results. The tests check which of several prices is shown, which image
 * source becomes the small image, and what the totals are when the items or the meta are null.
 * product() fixes id 42, base price 20.0, seller count 3 and currency EUR, and leaves the fields
 * under test null unless a case sets them.
 */
package com.g2a.commons.model.search

import com.g2a.commons.model.product_details.ProductDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Search results mapping: the price shown, the cover picked and the totals when parts are missing.
 */
class SearchMappersTest {

    /**
     * Every argument defaults to null, so a case states only the prices, the image and the plus
     * flag it checks.
     */
    private fun product(
        plusPrice: Double? = null, price: Double? = null, maxPrice: Double? = null,
        image: SearchMediaItemImage? = null, g2aPlus: Boolean? = null
    ) = SearchProduct(
        id = 42L, name = "Game", attributes = SearchProduct.SearchAttributes(null, null, g2aPlus, null, null),
        image = image, currency = "EUR", price = price, basePrice = 20.0, maxPrice = maxPrice, plusPrice = plusPrice,
        quantity = null, releaseDate = null, slug = "game", type = null, discount = "-10%", offerId = "of",
        sellerName = "seller", sellerCount = 3L, soldOut = false, adUnit = null
    )

    @Test
    fun productShowsFirstPresentPriceAndDefaultOrNarrowestCover() {
        val sources = listOf(
            SearchMediaItemImageSource("big", "big.png", 800),
            SearchMediaItemImageSource("small", "small.png", 100),
            SearchMediaItemImageSource("nowidth", "nowidth.png", null)
        )
        // The plus price 9.0 wins over the price 12.5 and the max price 15.0. The source named as
        // the default ("big") is used even though it is the widest. g2aPlus true gives the plus
        // discount type, with the max price 15.0 as the suggested price.
        val plus = product(plusPrice = 9.0, price = 12.5, maxPrice = 15.0, image = SearchMediaItemImage(sources, "big"), g2aPlus = true).toProduct()
        assertEquals(9.0, plus.price.convertedPrice, 0.0)
        assertEquals("big.png", plus.smallImage)
        assertEquals(ProductDetails.PLUS_DISCOUNT_TYPE, plus.discount?.type)
        assertEquals(15.0, plus.discount?.suggestedPrice)
        assertEquals(42L, plus.catalogId)
        assertEquals(3L, plus.sellerCount)

        // The default name "missing" matches no source, so the narrowest source with a width (100
        // rather than 800) is used, and the source without a width is passed over.
        val standard = product(price = 12.5, image = SearchMediaItemImage(sources, "missing")).toProduct()
        assertEquals(12.5, standard.price.convertedPrice, 0.0)
        assertEquals("small.png", standard.smallImage)
        assertEquals(ProductDetails.STANDARD_DISCOUNT_TYPE, standard.discount?.type)
        // A product with no price field set shows 0.0.
        assertEquals(0.0, product().toProduct().price.convertedPrice, 0.0)

        // The report keeps the base price 20.0 as basePrice and the price 12.5 as convertedPrice.
        val report = product(price = 12.5).toReport()
        assertEquals(20.0, report.retailPrice?.basePrice)
        assertEquals(12.5, report.retailPrice?.convertedPrice)
    }

    @Test
    fun resultsWithoutMetaOrItemsAreEmpty() {
        // Null items and null meta give zero found and an empty product list, not an exception.
        val results = BestsellerProductList(null, null).toSearchResults(null)
        assertEquals(0, results.numFound)
        assertTrue(results.products.isEmpty())

        // The found count comes from the meta's third argument, 57, not from the single product in
        // the list.
        val meta = MetaPagination(1, 20, 57, false, true, false)
        val found = BestsellerProductList(listOf(product(price = 1.0)), null).toSearchResults(meta)
        assertEquals(57, found.numFound)
        assertEquals(listOf(42L), found.products.map { it.catalogId })
    }
}
