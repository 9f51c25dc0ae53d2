/*
 * Tests two ProductDetailsHelper functions on hand-built offers. One is the labeled banner model,
 * which decides which auctions appear and under which label. The other picks the lowest price and
 * the lowest base price from the auctions. Every auction's base price is its price plus 5, which
 * lets the base price test tell the two apart.
 */
package com.g2a.feature.product_details

import com.g2a.commons.model.offers.ProductDiscount
import com.g2a.commons.model.offers.ProductOfferAuction
import com.g2a.commons.model.offers.ProductOfferLabel
import com.g2a.commons.model.offers.ProductOfferPrice
import com.g2a.commons.model.offers.ProductOfferSeller
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.feature.product_details.utils.ProductDetailsHelper
import org.junit.Assert.assertEquals
import org.junit.Test

/** The offers banner of the product page (P1, P7 sponsored offer): which offers it shows and under which label. */
class ProductDetailsOffersRulesTest {

    /**
     * Base price is price plus 5, and an optional plus discount follows the same rule:
     * auction("1", 10.0) has a base price of 15.0.
     */
    private fun auction(id: String, price: Double, plus: Double? = null) = ProductOfferAuction(
        id, false, ProductOfferPrice(price, null, price + 5, null), "offer-$id",
        ProductOfferSeller("s$id", "u$id", "seller $id", 99f, 10, null, false),
        null, plus?.let { ProductDiscount(it, null, it + 5, null) }, null
    )

    /**
     * The lowest price field is the smallest normal price among the auctions, and the currency is
     * always EUR. minOf throws on an empty vararg, so each call here passes at least one auction.
     */
    private fun offers(selected: ProductOfferAuction?, sponsored: ProductOfferAuction?, vararg auctions: ProductOfferAuction) =
        ProductOffers(auctions.toList(), selected, sponsored, auctions.minOf { it.prices.price }, "EUR")

    @Test
    fun sponsoredOfferLeadsThenCheapestAndASingleSelectedGetsAnOtherOffer() {
        val cheap = auction("1", 10.0)
        val selected = auction("2", 12.0)
        val sponsored = auction("3", 15.0)

        // The sponsored auction at 15.0 leads under SPONSORED and the cheapest at 10.0 follows
        // under CHEAPEST. The selected auction at 12.0 is left out.
        val withSponsor = ProductDetailsHelper.prepareOfferLabeledBannerModel(offers(selected, sponsored, cheap, selected, sponsored))
        assertEquals(listOf(ProductOfferLabel.SPONSORED, ProductOfferLabel.CHEAPEST), withSponsor.map { it.label })
        assertEquals(listOf("3", "1"), withSponsor.map { it.auction.id })

        // The selected offer is the cheapest: it stays alone under SELECTED and one more offer joins it.
        val selectedIsCheapest = ProductDetailsHelper.prepareOfferLabeledBannerModel(offers(cheap, null, cheap, selected))
        assertEquals(listOf(ProductOfferLabel.SELECTED, ProductOfferLabel.NONE), selectedIsCheapest.map { it.label })
        assertEquals(listOf("1", "2"), selectedIsCheapest.map { it.auction.id })

        // With no auctions, no selected offer and no sponsored offer, the banner is empty.
        assertEquals(emptyList<Any>(), ProductDetailsHelper.prepareOfferLabeledBannerModel(ProductOffers(null, null, null, null, "EUR")))
    }

    @Test
    fun lowestPriceTakesThePlusPriceOfTheCheapestAuctionWhenItHasOne() {
        // The cheapest auction, at 10.0, has a plus price of 8.0, so 8.0 is returned.
        assertEquals(8.0, ProductDetailsHelper.getLowestPriceFromOffers(offers(null, null, auction("1", 10.0, plus = 8.0), auction("2", 11.0))), 0.0)
        assertEquals(10.0, ProductDetailsHelper.getLowestPriceFromOffers(offers(null, null, auction("1", 10.0), auction("2", 11.0))), 0.0)
        // The lowest base price is the cheapest auction's 10.0 plus 5.
        assertEquals(15.0, ProductDetailsHelper.getLowestBasePriceFromOffers(offers(null, null, auction("1", 10.0), auction("2", 11.0))), 0.0)
        // A null offers object yields 0.0.
        assertEquals(0.0, ProductDetailsHelper.getLowestPriceFromOffers(null), 0.0)
    }
}
