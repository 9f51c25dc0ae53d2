package com.g2a.feature.product_details

import android.app.Application
import com.g2a.feature.product_details.adapter.main.ActivationCountryCell
import com.g2a.feature.product_details.adapter.main.AmountDetails
import com.g2a.feature.product_details.adapter.main.AmountVariantsCell
import com.g2a.feature.product_details.adapter.main.OffersCell
import com.g2a.feature.product_details.adapter.main.RegionAndCurrencyCell
import com.g2a.feature.product_details.utils.ProductDetailsCanonicalHelper
import com.g2a.feature.product_details.utils.ProductDetailsCanonicalHelper.findMatchedIdByAmountDetails
import com.g2a.feature.product_details.utils.ProductDetailsCanonicalHelper.findMatchedIdByCurrency
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CanonicalProducts

/** A gift card's canonical page (P5 gift-card values): amounts of the chosen currency, the currency switch, the offer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailsCanonicalRulesTest {

    private val giftCard = Gson().fromJson(
        """{"variantId":"50e","isCurrent":true,"productTypeName":"Gift Card","title":"Card 50 EUR",
            "offer":{"offerUUID":"o-50e","currency":"EUR","prices":{"normal":{"price":"48.5","basePrice":"50"},
              "plus":{"price":"47"}},"seller":{"id":"s1","name":"Shop"}},
            "variantParameters":[
              {"parameterId":9,"parameterCode":"regions","parameterValues":[{"value":"Europe","isSelected":true}]},
              {"parameterId":110,"parameterCode":"amountRegionalisation","parameterValues":[
                {"value":"50 EUR","isSelected":true,"matchedId":"50e"},{"value":"10 EUR","matchedId":"10e"},
                {"value":"10 USD","matchedId":"10u"}]}]}""",
        CanonicalProducts.Variant::class.java
    )

    @Test
    fun amountsOfTheSelectedCurrencyAreSortedAndSwitchingFindsTheMatchingVariant() {
        val cells = ProductDetailsCanonicalHelper.toProductDetailsCanonicalViewCells(
            RuntimeEnvironment.getApplication(), giftCard, "PL", true, null, false, true, 0,
            null, null, null, null, null
        )

        val amounts = cells.filterIsInstance<AmountVariantsCell>().single()
        assertEquals(listOf("10", "50"), amounts.amountVariantsList?.map { it.value })
        assertEquals(listOf(false, true), amounts.amountVariantsList?.map { it.isSelected })
        val regions = cells.filterIsInstance<RegionAndCurrencyCell>().single()
        assertEquals(listOf("Europe"), regions.regionList)
        assertEquals(listOf("EUR", "USD"), regions.currencyList)
        assertEquals("EUR", regions.selectedCurrency)
        assertEquals("PL", cells.filterIsInstance<ActivationCountryCell>().single().countryCode)
        val offer = cells.filterIsInstance<OffersCell>().single().offersItem.single()
        assertEquals(48.5, offer.auction.prices.price, 0.0)
        assertEquals(47.0, offer.auction.plusDiscount?.price)
        assertEquals("Shop", offer.auction.user.username)

        assertEquals("10e", giftCard.findMatchedIdByAmountDetails(AmountDetails("EUR", "10")))
        assertEquals("10u", giftCard.findMatchedIdByCurrency("USD"))
    }
}
