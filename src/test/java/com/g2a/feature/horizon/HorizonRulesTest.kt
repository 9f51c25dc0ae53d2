/*
 * Robolectric tests of the home screen's building blocks, each built directly without starting the
 * app: category sorting, the cheap-product row, the conversion of a layout's sections into cells
 * by HorizonHelper, the promo calendar container and a promo banner's end date. Collaborators the
 * code under test needs are filled by fake(), interface proxies whose handler returns null for
 * every call. Cells are checked by their componentSection ids, their types and the values they
 * carry. A test that changes the default time zone puts it back in finally, so later tests see the
 * device's zone.
 */
package com.g2a.feature.horizon

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.g2a.commons.helpers.offlineRemoteConfig
import com.g2a.commons.horizon.CheapProductsCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.PromoBannerCell
import com.g2a.commons.horizon.PromoCalendarCell
import com.g2a.commons.model.promo_calendar.PromoCalendar
import com.g2a.commons.horizon.SearchCell
import com.g2a.commons.model.horizon.CategoryListItem
import com.g2a.commons.model.horizon.CheapProduct
import com.g2a.commons.model.horizon.HorizonLayout
import com.g2a.commons.model.horizon.HorizonSection
import com.g2a.commons.model.horizon.HorizonSectionStaticProps
import com.g2a.commons.model.horizon.HorizonSectionType
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IPlusBoxProvider
import com.g2a.domain.provider.IQuateVelProvider
import com.g2a.feature.horizon.utils.HorizonHelper
import com.g2a.marketplace.R
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.Date
import com.g2a.feature.horizon.adapter.cheap_products.CheapProductsItemViewHolder
import com.g2a.feature.horizon.databinding.HorizonCheapProductItemBinding
import com.g2a.feature.horizon.utils.CategoryListItemCountComparator
import com.g2a.feature.horizon.adapter.promo_calendar.HorizonPromoCalendarContainerViewHolder
import com.g2a.feature.horizon.databinding.HorizonPromoCalendarContainerBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs under a plain android Application instead of the one the manifest names, so the app's own
 * Application class is not created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HorizonRulesTest {

    /**
     * Only the name (second argument) and the count (fifth) matter here; every other field is
     * null, false or 0.
     */
    private fun category(name: String, count: Int) =
        CategoryListItem(null, name, null, null, count, null, false, 0)

    @Test
    fun categoriesSortByCountDescending() {
        // Counts 1, 7 and 3 sort to 7, 3, 1, which is b, c, a.
        val sorted = listOf(category("a", 1), category("b", 7), category("c", 3))
            .sortedWith(CategoryListItemCountComparator())
        assertEquals(listOf("b", "c", "a"), sorted.map { it.name })
    }

    @Test
    fun cheapProductShowsPriceOnlyWithCurrency() {
        val context = RuntimeEnvironment.getApplication()
        val binding = HorizonCheapProductItemBinding.inflate(LayoutInflater.from(context), null, false)
        val holder = CheapProductsItemViewHolder(binding)

        holder.bindItem(CheapProduct(upToPrice = "10", userCurrency = "EUR"))
        val shown = binding.horizonCheapProductsItemValueText.text.toString()
        assertTrue(shown, shown.contains("10"))

        // A recycled row without a currency is cleared.
        holder.bindItem(CheapProduct(upToPrice = "10", userCurrency = null))
        assertEquals("", binding.horizonCheapProductsItemValueText.text.toString())
    }


    /**
     * Reified so that T::class.java is known at run time; the proxy implements only T, and every
     * call on it answers null.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun homeSectionsBecomeCellsInTheirWindowAndCheapProductsTakeTheLayoutCurrency() {
        val context = RuntimeEnvironment.getApplication()
        // Parses static props from JSON with Gson, as they would come in a backend layout.
        fun props(json: String) = Gson().fromJson(json, HorizonSectionStaticProps::class.java)
        // Four sections: s1 a plain search, s2 a search starting in an hour (3,600,000 ms), s3
        // cheap products whose JSON has no currency, and s4 an unknown component id; only the
        // layout names EUR.
        val layout = HorizonLayout(
            "home",
            listOf(
                HorizonSection("s1", HorizonSectionType.SEARCH.componentId, null, null, null),
                // Not started yet, so not shown.
                HorizonSection("s2", HorizonSectionType.SEARCH.componentId,
                    props("""{"startDate": "${Gson().toJson(Date(System.currentTimeMillis() + 3_600_000)).trim('"')}"}"""), null, null),
                HorizonSection("s3", HorizonSectionType.CHEAP_PRODUCTS.componentId,
                    props("""{"cheapProducts": [{"upToPrice": "10"}]}"""), null, null),
                HorizonSection("s4", "unknown-component", null, null, null)
            ),
            null, null, null, userCurrency = "EUR"
        )

        val cells = HorizonHelper.createHorizonSectionCells(
            context, fake<HorizonActions>(), layout, false, emptyList(), null, null, null, null,
            fake<IDiscountCodeProvider>(), fake<IQuateVelProvider>(), fake<IPlusBoxProvider>(),
            offlineRemoteConfig()
        )

        // s2 is dropped as not yet started and s4 as an unknown component, and the order of the
        // rest is kept.
        assertEquals(listOf("s1", "s3"), cells.map { it.componentSection })
        assertTrue(cells[0] is SearchCell)
        // The product's JSON has no currency, so this EUR can only come from the layout.
        assertEquals("EUR", (cells[1] as CheapProductsCell).cheapProducts?.single()?.userCurrency)
    }

    @Test
    fun aPromoCalendarWithNoItemsStillBinds() {
        // The header's show-more button takes its background from the app theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_Base_Dark)
        val binding = HorizonPromoCalendarContainerBinding.inflate(LayoutInflater.from(context), null, false)
        val holder = HorizonPromoCalendarContainerViewHolder(binding, fake<HorizonActions>(), isCalendarLoginRequire = false)

        // An empty calendar list must still bind the header's name.
        holder.bind(PromoCalendarCell("Calendar", PromoCalendar(emptyList()), "promoCalendar", "c1", null))
        assertEquals("Calendar", binding.horizonPromoCalendarContainerItemHeader.horizonHeaderNameText.text.toString())
    }

    @Test
    fun aPromoBannerEndingInHalfAnHourIsShownOnADeviceEastOfUtc() {
        val context = RuntimeEnvironment.getApplication()
        val deviceZone = TimeZone.getDefault()
        // The device is two hours ahead of UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))
        try {
            // Writes the end date as UTC with a literal Z, the form this test gives the banner's
            // end date.
            val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            // Thirty minutes ahead (1,800,000 ms). Read as GMT+2 local time, the same text would
            // name an instant 90 minutes in the past, so a banner kept here shows the date was
            // read as UTC.
            val endDate = utc.format(Date(System.currentTimeMillis() + 1_800_000))
            val layout = HorizonLayout(
                "home",
                listOf(HorizonSection("s1", HorizonSectionType.PROMO_BANNER.componentId, null, mapOf("endDate" to endDate), null)),
                null, null, null, userCurrency = "EUR"
            )

            val cells = HorizonHelper.createHorizonSectionCells(
                context, fake<HorizonActions>(), layout, false, emptyList(), null, null, null, null,
                fake<IDiscountCodeProvider>(), fake<IQuateVelProvider>(), fake<IPlusBoxProvider>(),
                offlineRemoteConfig()
            )

            // single() also asserts that the banner was the only cell made, and the cell carries
            // the end date text unchanged.
            assertEquals(endDate, (cells.single() as PromoBannerCell).endDate)
        } finally {
            TimeZone.setDefault(deviceZone)
        }
    }
}
