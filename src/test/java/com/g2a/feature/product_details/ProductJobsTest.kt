package com.g2a.feature.product_details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.g2a.feature.ShownViews.byId
import com.g2a.feature.ShownViews.tap
import com.g2a.feature.ShownViews.texts
import com.g2a.feature.product_details.ui.ProductDetailsFragment
import com.g2a.feature.seller.SellerRatingsActivity
import com.g2a.marketplace.AppHostRunner
import com.g2a.marketplace.AppRun
import com.g2a.marketplace.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.g2a.feature.offers_feature.R as OffersR
import com.g2a.feature.product_details.R as ProductR

/**
 * The product page's jobs from the app's start against the backend stand-in: a product link opens its page (P1)
 * and the offers button lists every seller's offer (P2); a seller's name opens the seller's profile and ratings
 * (V1).
 */
@RunWith(AppHostRunner::class)
class ProductJobsTest {

    private val app = AppRun()
    private val starRaiders = "Star Raiders (PC) - Steam Key - GLOBAL"

    private fun waitFor(done: () -> Boolean) {
        if (!app.runUntil(30, done)) throw AssertionError("not shown: ${app.activity.javaClass.simpleName} ${app.screen()} ${texts()}")
    }

    private fun openStarRaiders() {
        app.start("g2a://g2a.com/product?catalogId=10000000000101")
        waitFor { app.screen() is ProductDetailsFragment && starRaiders in texts() }
    }

    private fun openOffers() {
        openStarRaiders()
        waitFor { byId<View>(ProductR.id.offersFAB)?.performClick() == true && byId<View>(OffersR.id.offersDialogCloseImageButton) != null }
        waitFor { texts().containsAll(listOf("KeyHouse", "PixelTrader")) }
    }

    @Test
    fun productLinkOpensItsPageAndTheOffersButtonListsEveryOffer() {
        openOffers()
        assertTrue(texts().any { it.contains("19.99") })
    }

    @Test
    fun sellerNameOpensTheSellersRatings() {
        openOffers()
        assertTrue(tap("KeyHouse"))

        waitFor { app.activity is SellerRatingsActivity && "Key worked instantly, thanks!" in texts() }
        assertTrue("KeyHouse" in texts())
    }
}
