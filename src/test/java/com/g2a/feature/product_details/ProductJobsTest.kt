package com.g2a.feature.product_details

import android.app.NotificationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.g2a.feature.ShownViews
import com.g2a.feature.ShownViews.byId
import com.g2a.feature.ShownViews.tap
import com.g2a.feature.ShownViews.texts
import com.g2a.commons.dialogs.AccountInfoDialogFragment
import com.g2a.commons.dialogs.AppPushReminderDialogFragment
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.feature.cart.ui.CartFragment
import com.g2a.feature.product_details.ui.ProductDetailsFragment
import com.g2a.feature.product_details.ui.VariantsContentListFragment
import com.g2a.feature.product_details.ui.dialog.CountryListDialogFragment
import com.g2a.feature.product_details.ui.dialog.DescriptionDialogFragment
import com.g2a.feature.product_details.ui.dialog.GalleryDialogFragment
import com.g2a.feature.product_details.ui.dialog.PlatformInfoDialogFragment
import com.g2a.feature.product_details.ui.dialog.PlusPointsInfoDialogFragment
import com.g2a.feature.product_details.ui.dialog.TypeInfoDialogFragment
import com.g2a.feature.product_variants_feature.fragment.VariantsFragment
import com.g2a.feature.product_variants_feature.fragment.dialog.ConfigurationChangeDialog
import com.g2a.feature.seller.SellerRatingsActivity
import com.g2a.marketplace.AppHostRunner
import com.g2a.marketplace.AppRun
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment
import com.g2a.offers_feature.dialog.NonInstantInfoDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import com.g2a.commons.R as CommonR
import com.g2a.feature.offers_feature.R as OffersR
import com.g2a.feature.product_details.R as ProductR
import com.g2a.feature.product_variants_feature.R as VariantsR
import com.g2a.feature.seller.R as SellerR
import com.g2a.marketplace.R as AppR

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
        if (!app.runUntil(60, done)) throw AssertionError("not shown: ${app.activity.javaClass.simpleName} ${app.screen()} ${texts()}")
    }

    private inline fun <reified T> shown() = app.screen()?.parentFragmentManager?.fragments?.any { it is T } == true

    /** The variants sheet's pages, and the dialogs they open, belong to the sheet's own fragment manager. */
    private inline fun <reified T> shownInVariants() = app.screen()?.parentFragmentManager?.fragments
        ?.filterIsInstance<VariantsFragment>()?.any { sheet -> sheet.childFragmentManager.fragments.any { it is T } } == true

    /**
     * Sets [values] in the remote config as its server would, after a start from the launcher.
     */
    private fun serverConfig(vararg values: Pair<String, String>) {
        app.start(seconds = 1)
        app.remoteConfig(*values)
    }

    /** The shown view [id] of the product page's cells, which show once the page is scrolled. */
    private fun <T : View> cellView(id: Int): T? {
        byId<RecyclerView>(ProductR.id.fragmentProductDetailsRecyclerView)?.scrollBy(0, 1)
        return byId(id)
    }

    /** Taps the row of the shown list [listId] that shows [text] (the page's variant chips scroll sideways). */
    private fun tapRow(listId: Int, text: String) = waitFor {
        val list = cellView<RecyclerView>(listId)
        val row = list?.let { ShownViews.all(it) }?.filterIsInstance<TextView>()?.firstOrNull { it.text == text }
        if (row == null) list?.scrollBy(list.width / 2, 0)
        row != null && list!!.findContainingItemView(row)!!.performClick()
    }

    private fun tapChip(name: String) = tapRow(ProductR.id.variantRecyclerView, name)

    private fun openStarRaiders() = open(10000000000101, starRaiders)

    private fun open(catalogId: Long, name: String) {
        app.start("g2a://g2a.com/product?catalogId=$catalogId")
        waitFor { app.screen() is ProductDetailsFragment && name in texts() }
    }

    /** Taps the shown text of the offers cell's show-offers row (the page's button for a product with several offers). */
    private fun tapShowOffers() {
        val showOffers = app.activity.getString(ProductR.string.product_page_offers_show_offers_button_title)
        waitFor { cellView<View>(ProductR.id.offersItemButtonTextOutline) != null && tap(showOffers) }
    }

    private fun openOffers() {
        openStarRaiders()
        tapShowOffers()
        waitFor { byId<View>(OffersR.id.offersDialogItemCartButton) != null && texts().containsAll(listOf("KeyHouse", "PixelTrader")) }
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
            shown.containsAll(listOf("Steam", "KeyHouse", "€ 19.99", "Minimal requirements", "GTX 960")) &&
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
        serverConfig("android_confirm_dialog_dlc_enabled" to "true")
        openOffers()

        ShownViews.all().first { it.id == OffersR.id.offersDialogItemCartButton }.performClick()
        waitFor {
            ConfirmDialogFragment.getDialog(app.screen()!!.parentFragmentManager) != null &&
                "Star Raiders: Void Expansion (DLC) - Steam Key - GLOBAL" in texts()
        }
        // Its "go to cart" opens the cart tab.
        byId<View>(OffersR.id.confirmDialogGoToCartButton)!!.performClick()
        waitFor { app.screen() is CartFragment && app.activity.findViewById<BottomNavigationView>(AppR.id.bottomNavigationBar).selectedItemId == AppR.id.cart }
    }

    @Test
    fun theConfirmationOfAProductWithoutImagesShowsTheProduct() {
        // A product listed without media, as a wishlist row can be, has no small image and no gallery items.
        openStarRaiders()
        ConfirmDialogFragment.newInstance(ProductDetails(catalogId = 10000000000101, name = starRaiders))
            .show(app.screen()!!.parentFragmentManager, "CONFIRM_DIALOG_TAG")
        waitFor { byId<TextView>(OffersR.id.confirmDialogTitle)?.text == starRaiders }
    }

    @Test
    fun aOneOfferProductsAddRowPutsTheOfferInTheCart() {
        open(10000000000301, "Kingdom Tactics (PC) - Steam Key - GLOBAL")
        val add = app.activity.getString(ProductR.string.product_page_offers_add_to_cart)
        // The row's shown text, as a finger taps it: the tap reaches the row's listener.
        waitFor { cellView<View>(ProductR.id.offersItemButtonTextFilled) != null && tap(add) }
        waitFor { app.screen()?.javaClass?.simpleName?.contains("Cart") == true && "Kingdom Tactics (PC) - Steam Key - GLOBAL" in texts() }
    }

    @Test
    fun aOneOfferProductsOfferRowShowsNoCartButton() {
        // The row's own cart button serves a list of several offers; the page's add row adds the only one.
        open(10000000000301, "Kingdom Tactics (PC) - Steam Key - GLOBAL")
        waitFor { cellView<View>(OffersR.id.offersDetailsItemName) != null }
        assertEquals(null, byId<View>(OffersR.id.offersDetailsItemCartButton))
    }

    @Test
    fun aGalleryImageOpensTheGallery() {
        openStarRaiders()
        waitFor {
            // The gallery strip opens at the product's video; a swipe back shows its images.
            cellView<RecyclerView>(ProductR.id.galleryItemRecyclerView)?.scrollToPosition(0)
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
        // Each ratings tab reads its count, then its label on a new line.
        waitFor { texts().any { Regex("""\d+\nPositive""").matches(it) } }
    }

    @Test
    fun aBundlesAddButtonPutsTheBundleInTheCart() {
        // The page loads bundles after the product's variants (canonical) answer, which it asks for the product
        // types that the remote config lists; its server lists the game's ("Action"), the defaults list none.
        serverConfig("android_canonical_enable_product_types" to "Action")
        openStarRaiders()
        val cells = byId<RecyclerView>(ProductR.id.fragmentProductDetailsRecyclerView)!!
        waitFor {
            cells.scrollBy(0, cells.height / 2)
            byId<View>(CommonR.id.horizonBundlesCollectionItemAddToCartButton)?.hasOnClickListeners() == true
        }
        byId<View>(CommonR.id.horizonBundlesCollectionItemAddToCartButton)!!.performClick()
        waitFor { app.screen()?.javaClass?.simpleName?.contains("Cart") == true && "Star Raiders Complete" in texts() }
    }

    @Test
    fun theVariantsSheetSwitchesToAnotherVariant() {
        // The server switches canonical products on and lists the game's type; the defaults leave them off.
        serverConfig("android_canonical_products_enabled" to "true", "android_canonical_enable_product_types" to "Action")
        openStarRaiders()
        waitFor { cellView<View>(ProductR.id.variantRecyclerViewCanonicalButton)?.performClick() == true && shown<VariantsFragment>() }
        waitFor { byId<TabLayout>(VariantsR.id.variantsFragmentTabs)?.getTabAt(1)?.select() != null && "€ 17.49" in texts() }

        byId<View>(VariantsR.id.singleVariantFragmentApplyButton)!!.performClick()
        waitFor { app.screen() is ProductDetailsFragment && "Star Raiders (PC) - Steam Key - EUROPE" in texts() }
    }

    @Test
    fun theRegionChipChecksTheActivationCountry() {
        // The European key activates in the user's country (PL) and not in the United States.
        open(10000000000102, "Star Raiders (PC) - Steam Key - EUROPE")
        tapChip("EUROPE")
        waitFor { byId<View>(ProductR.id.variantItemConfirmIconImageView) != null && shown<CountryListDialogFragment>() }
        byId<EditText>(ProductR.id.countryListDialogEditText)!!.setText("United States")
        tapRow(ProductR.id.countryListDialogRecyclerView, "United States")
        waitFor { cellView<View>(ProductR.id.variantItemWarningIconImageView) != null }
    }

    @Test
    fun infoSheetsExplainThePlatformTypeAndLaterDelivery() {
        open(10000000000401, "Hollow Depths (PC) - Steam Key - GLOBAL")
        tapChip("Steam")
        waitFor { shown<PlatformInfoDialogFragment>() }
        // Back goes to the sheet's window, as on a device.
        (app.screen()!!.parentFragmentManager.fragments.first { it is PlatformInfoDialogFragment } as PlatformInfoDialogFragment).requireDialog().onBackPressed()
        tapChip("Key")
        waitFor { shown<TypeInfoDialogFragment>() }
        (app.screen()!!.parentFragmentManager.fragments.first { it is TypeInfoDialogFragment } as TypeInfoDialogFragment).requireDialog().onBackPressed()

        // An offer of a seller that delivers later is listed apart, with the sheet that explains it.
        tapShowOffers()
        waitFor { byId<View>(OffersR.id.offersDialogNonInstantGroup)?.visibility == View.VISIBLE }
        byId<View>(OffersR.id.offersDialogInformationIcon)!!.performClick()
        waitFor { shown<NonInstantInfoDialog>() }
    }

    @Test
    fun theSellersMenuOpensTheSellersDetails() {
        openOffers()
        assertTrue(tap("KeyHouse"))
        waitFor { app.activity is SellerRatingsActivity && "Key worked instantly, thanks!" in texts() }

        // The toolbar's menu item, once the seller's details have loaded.
        waitFor {
            app.activity.findViewById<Toolbar>(SellerR.id.toolbar).menu.performIdentifierAction(SellerR.id.action_details, 0) &&
                byId<View>(SellerR.id.aboutSellerLayout) != null
        }
    }

    /** Opens the gift card's page in the canonical view, which the server shows for its type (the defaults list none). */
    private fun openGiftCard() {
        serverConfig(
            "android_canonical_products_enabled" to "true",
            "android_canonical_enable_product_types" to "Gaming gift cards",
            "android_canonical_gift_cards_view_enable_product_type_list" to "Gaming gift cards"
        )
        open(10000000000501, "Steam Gift Card 20 EUR - Steam Key - EUROPE")
    }

    @Test
    fun theGiftCardsCountryListChecksAnotherCountry() {
        openGiftCard()
        // Both cards are sold for Europe alone: the region box names it and offers no other.
        waitFor { cellView<TextView>(ProductR.id.variantsRegionText)?.text == "EUROPE" }
        val region = byId<View>(ProductR.id.variantsRegionContainer)!!
        assertEquals(View.GONE, region.findViewById<View>(ProductR.id.variantsRegionDropDownIcon).visibility)
        waitFor { cellView<View>(ProductR.id.variantRegionActivationContainer)?.performClick() == true && shown<VariantsContentListFragment>() }
        waitFor { byId<EditText>(ProductR.id.contentListEditText) != null }
        byId<EditText>(ProductR.id.contentListEditText)!!.setText("United States")
        tapRow(ProductR.id.contentListRecyclerView, "United States")
        waitFor { cellView<TextView>(ProductR.id.variantRegionActivationCountryName)?.text == "United States" }
    }

    @Test
    fun theGiftCardsDescriptionOpensInASheet() {
        openGiftCard()
        // The description cell comes below the gift card's variant cells: the page is scrolled down to it.
        waitFor {
            byId<RecyclerView>(ProductR.id.fragmentProductDetailsRecyclerView)?.scrollBy(0, 50)
            byId<View>(ProductR.id.descriptionItemShowMoreButton)?.performClick() == true && shown<DescriptionDialogFragment>()
        }
    }

    @Test
    fun anESimsPageTellsWhetherTheDeviceTakesESims() {
        // The server lists the eSIM's type for the eSIM canonical view and switches its quick install on.
        serverConfig(
            "android_canonical_products_enabled" to "true",
            "android_canonical_esim_product_type_list" to "Office",
            "android_esim_quick_install_enabled" to "true"
        )
        open(10000000000704, "RoamFree eSIM Europe 5 GB 30 Days - GLOBAL")
        waitFor { cellView<View>(ProductR.id.infoTextDescPart1) != null }
    }

    @Test
    fun anAccountsAddButtonShowsTheAccountSheet() {
        open(10000000000802, "Moonlit Garden (PC) - Steam Account - GLOBAL")
        waitFor { cellView<View>(ProductR.id.offerItemButtonLinearLayoutFilled)?.performClick() == true && shown<AccountInfoDialogFragment>() }
        // The sheet's activation guide opens its page.
        app.installBrowser()
        waitFor { byId<View>(CommonR.id.dialogFragmentAccountInfoActivationGuideText)?.performClick() == true }
        waitFor { app.opened.any { it.dataString.orEmpty().startsWith("https://www.store.example/pl/instruction/marketplace/227/steam-account") } }
    }

    @Test
    fun aSignedInUsersPlusPointsOpenTheirSheet() {
        app.signIn()
        openStarRaiders()
        waitFor { cellView<View>(ProductR.id.offerItemPlusPointsInfoImageView)?.performClick() == true && shown<PlusPointsInfoDialogFragment>() }
    }

    @Test
    fun aSignedInUsersHeartPutsTheProductInTheWishlist() {
        val token = app.signIn()
        openStarRaiders()
        waitFor { byId<View>(ProductR.id.fragmentProductDetailsToolbarWishListLottieAnimationView)!!.performClick() && wishlists(token).contains("10000000000101") }
    }

    private fun wishlists(token: String) = (URL("${AppRun.backend!!.url()}/api/v1/wishlists").openConnection() as HttpURLConnection)
        .apply { setRequestProperty("Authorization", "Bearer $token") }
        .inputStream.bufferedReader().readText()

    @Test
    fun aLongDescriptionOpensInASheet() {
        // The description cell collapses a text past seven lines; its button opens the whole text (P9).
        open(10000000000901, "Tidebound Saga (PC) - Steam Key - GLOBAL")
        waitFor { cellView<View>(ProductR.id.descriptionItemShowMoreButton)?.performClick() == true && shown<DescriptionDialogFragment>() }
    }

    /** Opens the variants sheet of Iron Harbor's Steam key (Standard, GLOBAL) in the canonical view that the server shows for its type. */
    private fun openIronHarborsVariants() {
        serverConfig("android_canonical_products_enabled" to "true", "android_canonical_enable_product_types" to "Strategy")
        open(10000000001001, "Iron Harbor (PC) - Steam Key - GLOBAL")
        waitFor { cellView<View>(ProductR.id.variantRecyclerViewCanonicalButton)?.performClick() == true && shown<VariantsFragment>() }
    }

    @Test
    fun aChipOfAnotherConfigurationAsksToChangeItAndTheVariantOpens() {
        // The Steam key is sold in EUROPE only as the Deluxe edition: the region chip asks to change the edition too.
        openIronHarborsVariants()
        tapRow(VariantsR.id.variantRegionContainerRecycler, "EUROPE")
        waitFor { shownInVariants<ConfigurationChangeDialog>() && texts().any { it.contains("Deluxe") } }
        byId<View>(VariantsR.id.dialogFragmetConfirmButton)!!.performClick()
        waitFor { !shownInVariants<ConfigurationChangeDialog>() && "€ 29.99" in texts() }

        byId<View>(VariantsR.id.singleVariantFragmentApplyButton)!!.performClick()
        waitFor { app.screen() is ProductDetailsFragment && "Iron Harbor Deluxe Edition (PC) - Steam Key - EUROPE" in texts() }
    }

    @Test
    fun theVariantsRegionCellChecksAnotherCountryFromItsList() {
        openIronHarborsVariants()
        waitFor { byId<View>(VariantsR.id.variantRegionActivationContainer)?.performClick() == true }
        waitFor { byId<EditText>(VariantsR.id.countryListEditText) != null }
        byId<EditText>(VariantsR.id.countryListEditText)!!.setText("United States")
        tapRow(VariantsR.id.countryListRecyclerView, "United States")
        waitFor { byId<TextView>(VariantsR.id.variantRegionActivationCountryName)?.text == "United States" }
    }
}
