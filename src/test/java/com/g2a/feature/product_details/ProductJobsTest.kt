package com.g2a.feature.product_details

import android.app.NotificationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.g2a.feature.ShownViews
import com.g2a.feature.ShownViews.byId
import com.g2a.feature.ShownViews.tap
import com.g2a.feature.ShownViews.texts
import com.g2a.commons.dialogs.AppPushReminderDialogFragment
import com.g2a.feature.product_details.ui.ProductDetailsFragment
import com.g2a.feature.product_details.ui.dialog.GalleryDialogFragment
import com.g2a.feature.seller.SellerRatingsActivity
import com.g2a.marketplace.AppHostRunner
import com.g2a.marketplace.AppRun
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.g2a.commons.R as CommonR
import com.g2a.feature.offers_feature.R as OffersR
import com.g2a.feature.product_details.R as ProductR

/**
 * The product page's jobs from the app's start against the backend stand-in: a product link opens its page with
 * its cells (P1) and the offers button lists every seller's offer (P2); an offer added to the cart shows the
 * confirmation with the product's DLC (P3); a gallery image opens the gallery (P8); a wishlist tap with the
 * system's notifications off shows the reminder to turn push on (Q4); a seller's name opens the seller's profile
 * and ratings (V1); a bundle's add button puts the bundle in the cart (P4).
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
    fun productLinkOpensItsPageWithItsCells() {
        openStarRaiders()
        val cells = byId<RecyclerView>(ProductR.id.fragmentProductDetailsRecyclerView)!!
        val shown = mutableSetOf<String>()
        waitFor {
            // Scrolls the page a cell further each step, as a reader does, and keeps what was shown.
            cells.scrollBy(0, cells.height / 2)
            shown += texts()
            shown.containsAll(listOf("Steam", "KeyHouse", "€ 19.99", "Minimal requirements", "GTX 960", "€ 18.49")) &&
                shown.any { it.startsWith("A fast space shooter") }
        }
    }

    @Test
    fun offersButtonListsEveryOffer() {
        openOffers()
        assertTrue(texts().containsAll(listOf("€ 19.99", "€ 21.50")))
    }

    @Test
    fun anOfferAddedToTheCartShowsTheConfirmationWithTheProductsDlc() {
        // The remote config switches the confirmation with DLC on (its default leaves it off: the cart opens).
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(
            DefaultsXmlParser.getDefaultsFromXml(RuntimeEnvironment.getApplication(), CommonR.xml.remote_config_defaults) +
                ("android_confirm_dialog_dlc_enabled" to "true")
        )
        openOffers()
        waitFor { config.getBoolean("android_confirm_dialog_dlc_enabled") }

        ShownViews.all().first { it.id == OffersR.id.offersDialogItemCartButton }.performClick()
        waitFor {
            ConfirmDialogFragment.getDialog(app.screen()!!.parentFragmentManager) != null &&
                "Star Raiders: Void Expansion (DLC) - Steam Key - GLOBAL" in texts()
        }
    }

    @Test
    fun aGalleryImageOpensTheGallery() {
        openStarRaiders()
        waitFor {
            byId<View>(ProductR.id.galleryImageItemConstraintLayout)?.performClick() == true &&
                app.screen()!!.parentFragmentManager.fragments.any { it is GalleryDialogFragment }
        }
        val gallery = app.screen()!!.parentFragmentManager.fragments.first { it is GalleryDialogFragment }
        waitFor { (gallery.view?.findViewById<RecyclerView>(ProductR.id.dialogFragmentImageGalleryRecyclerView)?.adapter?.itemCount ?: 0) == 3 }
    }

    @Test
    fun aWishlistTapWithNotificationsOffShowsThePushReminder() {
        openStarRaiders()
        shadowOf(app.activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

        byId<View>(ProductR.id.fragmentProductDetailsToolbarWishListLottieAnimationView)!!.performClick()
        waitFor {
            app.screen()!!.parentFragmentManager.fragments.any { it is AppPushReminderDialogFragment } &&
                byId<View>(CommonR.id.appPushReminderDialogGoToSettingsButton) != null
        }
    }

    @Test
    fun sellerNameOpensTheSellersRatings() {
        openOffers()
        assertTrue(tap("KeyHouse"))

        waitFor { app.activity is SellerRatingsActivity && "Key worked instantly, thanks!" in texts() }
        assertTrue("KeyHouse" in texts())
    }

    @Test
    fun aBundlesAddButtonPutsTheBundleInTheCart() {
        // The page loads bundles after the product's variants (canonical) answer, which it asks for the product
        // types that the remote config lists; its server lists the game's ("Action"), the defaults list none.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            DefaultsXmlParser.getDefaultsFromXml(RuntimeEnvironment.getApplication(), CommonR.xml.remote_config_defaults) +
                ("android_canonical_enable_product_types" to "Action")
        )
        openStarRaiders()
        val cells = byId<RecyclerView>(ProductR.id.fragmentProductDetailsRecyclerView)!!
        waitFor {
            cells.scrollBy(0, cells.height / 2)
            byId<View>(CommonR.id.horizonBundlesCollectionItemAddToCartButton)?.hasOnClickListeners() == true
        }
        byId<View>(CommonR.id.horizonBundlesCollectionItemAddToCartButton)!!.performClick()
        waitFor { app.screen()?.javaClass?.simpleName?.contains("Cart") == true && "Star Raiders Complete" in texts() }
    }
}
