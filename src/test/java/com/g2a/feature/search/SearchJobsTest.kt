package com.g2a.feature.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.g2a.feature.ShownViews
import com.g2a.feature.ShownViews.byId
import com.g2a.feature.ShownViews.tap
import com.g2a.feature.ShownViews.texts
import com.g2a.feature.product_details.ui.ProductDetailsFragment
import com.g2a.marketplace.AppHostRunner
import com.g2a.marketplace.AppRun
import com.g2a.marketplace.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.g2a.feature.search.R as SearchR

/**
 * The search jobs from the app's start against the backend stand-in: the search tab with its segments, whose
 * input opens the results screen (Q1); phrase results with their prices, a result opening its product page, a
 * segment opening its category's results (Q2); the filters sheet sorting them (Q3); a product seen earlier among
 * the tab's recent searches (Q1); a platform chosen in the filters narrowing the results (Q2, Q3).
 */
@RunWith(AppHostRunner::class)
// A screen tall enough for a phrase's results (rows of a 128dp cover) to show at once, as the tests read them.
@Config(qualifiers = "w360dp-h1280dp")
class SearchJobsTest {

    private val app = AppRun()
    private val starRaiders = "Star Raiders (PC) - Steam Key - GLOBAL"
    private val dragonEmber = "Dragon Ember (PC) - Steam Key - GLOBAL"
    private val dragonEmberDeluxe = "Dragon Ember Deluxe Edition (PC) - Steam Key - GLOBAL"

    private fun waitFor(done: () -> Boolean) {
        if (!app.runUntil(30, done)) throw AssertionError("not shown: ${app.activity.javaClass.simpleName} ${app.screen()} ${texts()}")
    }

    private fun results() = texts().filter { name -> name.contains(" Key - ") }

    private fun openSearchTab() {
        app.start()
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.search
        waitFor { app.screen() is SearchFragment && texts().containsAll(listOf("Popular categories", "Action", "RPG", "Platforms", "Steam")) }
    }

    @Test
    fun searchTabShowsItsSegmentsAndItsInputOpensTheResultsScreen() {
        openSearchTab()

        byId<View>(SearchR.id.searchInputLayout)!!.performClick()
        waitFor { app.screen() is SearchListFragment }
    }

    @Test
    fun aProductSeenEarlierIsAmongTheRecentSearchesAndOpensAgain() {
        app.start("g2a://g2a.com/product?catalogId=10000000000101")
        waitFor { app.screen() is ProductDetailsFragment && starRaiders in texts() }

        openSearchTab()
        waitFor { byId<RecyclerView>(SearchR.id.searchRecentSearchesRecyclerView)?.getChildAt(0)?.performClick() == true }
        waitFor { app.screen() is ProductDetailsFragment && starRaiders in texts() }
    }

    @Test
    fun phraseResultsShowTheirPricesAndAResultOpensItsProduct() {
        app.start("g2a://g2a.com/searchFiltered?query=star")
        waitFor { app.screen() is SearchListFragment && results().size == 4 }
        assertTrue(results().all { it.startsWith("Star Raiders") })
        assertTrue(listOf("4 products", "€ 19.99", "€ 20.99", "€ 17.49", "€ 7.99").all { it in texts() })
        // A result's title stands between its cover and its more icon, not under them.
        val title = ShownViews.all().filterIsInstance<TextView>().first { it.text.toString() == starRaiders }
        val row = title.parent as View
        assertTrue(title.left >= row.findViewById<View>(R.id.horizontalProductDetailsCardView).right &&
            title.right <= row.findViewById<View>(R.id.horizontalProductDetailsMoreIconImageView).left)

        assertTrue(tap("Star Raiders (PC) - GOG Key - GLOBAL"))
        waitFor { app.screen() is ProductDetailsFragment && "Star Raiders (PC) - GOG Key - GLOBAL" in texts() }
    }

    @Test
    fun aSegmentOpensItsCategoryResultsAndTheFiltersSortThem() {
        openSearchTab()
        assertTrue(tap("RPG"))
        waitFor { app.screen() is SearchListFragment && results() == listOf(dragonEmber, dragonEmberDeluxe) }
        assertTrue("2 products" in texts())

        byId<View>(SearchR.id.fragmentSearchListSearchListFilterButton)!!.performClick()
        // The sheet's list shows the sort section once scrolled down to it.
        waitFor { ("Filters sort price highest" in texts()).also { shown -> if (!shown) byId<RecyclerView>(SearchR.id.fragmentFiltersFiltersRecyclerView)?.scrollBy(0, 100) } }
        assertTrue(tap("Filters sort price highest"))
        byId<View>(SearchR.id.fragmentFiltersApplyButton)!!.performClick()
        waitFor { "Filters sort price highest" !in texts() && results() == listOf(dragonEmberDeluxe, dragonEmber) }
    }

    @Test
    fun aPlatformChosenInTheFiltersNarrowsThePhraseResults() {
        app.start("g2a://g2a.com/searchFiltered?query=star")
        waitFor { app.screen() is SearchListFragment && results().size == 4 }

        byId<View>(SearchR.id.fragmentSearchListSearchListFilterButton)!!.performClick()
        // The sheet's list shows the platform's facets once scrolled down to them.
        waitFor { tap("GOG").also { tapped -> if (!tapped) byId<RecyclerView>(SearchR.id.fragmentFiltersFiltersRecyclerView)?.scrollBy(0, 100) } }
        byId<View>(SearchR.id.fragmentFiltersApplyButton)!!.performClick()
        waitFor { byId<View>(SearchR.id.fragmentFiltersApplyButton) == null && results() == listOf("Star Raiders (PC) - GOG Key - GLOBAL") }
    }

    @Test
    fun aProductBasesWebLinkOpensTheResultsOfItsVariants() {
        app.start("https://www.marketplace.example/tidebound-saga-p10000000901")
        waitFor { app.screen() is SearchListFragment && results().sorted() == listOf("Tidebound Saga (PC) - GOG Key - GLOBAL", "Tidebound Saga (PC) - Steam Key - GLOBAL") }
    }
}
