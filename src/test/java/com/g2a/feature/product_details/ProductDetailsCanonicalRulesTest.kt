/*
 * Builds canonical product variants from JSON with Gson and runs the two canonical helpers that
 * turn a variant into view cells. The cells are then picked out by type, and the lookups that map
 * a tapped amount, currency or plan to another variant's id are checked. The gift card test reads
 * amounts, regions, currencies, the activation country and the offer's prices from the cells. The
 * eSIM test checks parameter order, which values each plan list keeps, the selected plan, the
 * device support cell and the plan lookup.
 */
package com.g2a.feature.product_details

import android.app.Application
import com.g2a.feature.product_details.adapter.main.ActivationCountryCell
import com.g2a.feature.product_details.adapter.main.AmountDetails
import com.g2a.feature.product_details.adapter.main.AmountVariantsCell
import com.g2a.feature.product_details.adapter.main.ESimDetails
import com.g2a.feature.product_details.adapter.main.ESimSupportedDeviceCell
import com.g2a.feature.product_details.adapter.main.ESimVariantCell
import com.g2a.feature.product_details.adapter.main.OffersCell
import com.g2a.feature.product_details.adapter.main.RegionAndCurrencyCell
import com.g2a.feature.product_details.utils.ProductDetailsCanonicalHelper
import com.g2a.feature.product_details.utils.ProductDetailsESimCanonicalHelper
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

/** Canonical pages (P5): a gift card's amounts, currency switch and offer; an eSIM's plan switches led by the leading parameter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailsCanonicalRulesTest {

    /**
     * A gift card variant selected at 50 EUR. Each amountRegionalisation value pairs an amount
     * with a currency and carries the matchedId of the variant it leads to: 10 EUR leads to 10e
     * and 10 USD to 10u.
     */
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
        // "PL" is the country that ends up in the ActivationCountryCell; the remaining positional
        // arguments are null, false or 0.
        val cells = ProductDetailsCanonicalHelper.toProductDetailsCanonicalViewCells(
            RuntimeEnvironment.getApplication(), giftCard, "PL", true, null, false, true, 0,
            null, null, null, null, null
        )

        val amounts = cells.filterIsInstance<AmountVariantsCell>().single()
        // Only EUR amounts are listed because EUR is selected. They lose their currency and come
        // out ordered, so the JSON order 50, 10 becomes 10, 50 with the selected 50 second.
        assertEquals(listOf("10", "50"), amounts.amountVariantsList?.map { it.value })
        assertEquals(listOf(false, true), amounts.amountVariantsList?.map { it.isSelected })
        val regions = cells.filterIsInstance<RegionAndCurrencyCell>().single()
        assertEquals(listOf("Europe"), regions.regionList)
        // Currencies are collected from the amount values (EUR and USD), while regions come from
        // the regions parameter.
        assertEquals(listOf("EUR", "USD"), regions.currencyList)
        assertEquals("EUR", regions.selectedCurrency)
        assertEquals("PL", cells.filterIsInstance<ActivationCountryCell>().single().countryCode)
        val offer = cells.filterIsInstance<OffersCell>().single().offersItem.single()
        // The normal price 48.5 becomes the offer price, the plus price 47 becomes the plus
        // discount, and the seller's name becomes the username.
        assertEquals(48.5, offer.auction.prices.price, 0.0)
        assertEquals(47.0, offer.auction.plusDiscount?.price)
        assertEquals("Shop", offer.auction.user.username)

        // EUR plus amount 10 matches the "10 EUR" value, which leads to variant 10e.
        assertEquals("10e", giftCard.findMatchedIdByAmountDetails(AmountDetails("EUR", "10")))
        // Switching to USD finds the single USD amount, 10 USD, and so variant 10u.
        assertEquals("10u", giftCard.findMatchedIdByCurrency("USD"))
    }

    @Test
    fun eSimPlansPutTheLeadingParameterFirstHideDisabledValuesElsewhereAndFindTheTappedPlan() {
        // validity has a disabled "7 days"; datapackage has a disabled "1 GB" leading to e1 and a
        // selected "5 GB".
        val eSim = Gson().fromJson(
            """{"variantId":"e5","isCurrent":true,"productTypeName":"eSIM","variantParameters":[
                {"parameterId":9,"parameterCode":"regions","parameterValues":[{"value":"Europe","isSelected":true}]},
                {"parameterId":2019,"parameterCode":"validity","parameterLabel":"Validity","parameterValues":[
                  {"value":"30 days","isSelected":true,"isDisabled":false},{"value":"7 days","isDisabled":true}]},
                {"parameterId":2018,"parameterCode":"datapackage","parameterLabel":"Data","parameterValues":[
                  {"value":"1 GB","isDisabled":true,"matchedId":"e1"},{"value":"5 GB","isSelected":true,"isDisabled":false}]}]}""",
            CanonicalProducts.Variant::class.java
        )
        // "datapackage" is passed as the leading parameter code.
        val cells = ProductDetailsESimCanonicalHelper.toProductDetailsCanonicalESimViewCells(
            RuntimeEnvironment.getApplication(), eSim, false, 0, null, null, "datapackage", true, "https://devices", null,
            true, null, null
        )

        val plans = cells.filterIsInstance<ESimVariantCell>()
        // The leading parameter comes first even though validity comes before it in the JSON.
        assertEquals(listOf("datapackage", "validity"), plans.map { it.parameterCode })
        // In the leading plan the disabled 1 GB stays next to 5 GB, and each value is split into a
        // number and a unit.
        assertEquals(listOf("1 GB", "5 GB"), plans[0].eSimDetailsList.map { "${it.value} ${it.currency}" })
        // In the other plan the disabled "7 days" is dropped, leaving only "30 days".
        assertEquals(listOf("30 days"), plans[1].eSimDetailsList.map { "${it.value} ${it.currency}" })
        // The selected "5 GB" becomes the selected variant, split into 5 and GB with its flag set
        // to true.
        assertEquals(ESimDetails("5", "GB", true), plans[0].selectedVariant)
        assertEquals(true, cells.filterIsInstance<ESimSupportedDeviceCell>().single().isDeviceSupported)
        // Tapping 1 GB in the datapackage plan finds its matchedId e1 among the given variants.
        assertEquals(
            "e1",
            ProductDetailsESimCanonicalHelper.findMatchedVariantBySelectedVariant(listOf(eSim), ESimDetails("1", "GB", false), "datapackage")
        )
    }
}
