/*
 * Drives the whole app, started through AppRun under AppHostRunner, through its consent, cart,
 * checkout, payment, sign-in and tax-state flows, finding views with ShownViews and clicking them.
 * State is seeded first: a cart created with app.post whose id is stored as
 * SharedPreferenceStorage.uuid, remote-config flags, a signed-in session or a country annotation.
 * Every step then waits with `until`, which runs the app's clock until a condition holds and
 * otherwise fails, naming the step and the shown texts. Pages the app opens land in app.opened.
 * The tests read their links over HTTP, take the redirect without following it, and start the app
 * again with it.
 */
package com.g2a.feature.cart

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.vat_moss.VatMossDetails
import com.g2a.commons.model.vat_moss.VatMossRate
import com.g2a.commons.model.vat_moss.VatMossState
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.g2a.commons.fragment.ScreenFilterDialogFragment
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.feature.ShownViews
import com.g2a.feature.auth.AuthenticationActivity
import com.g2a.feature.cart.dialog.ConfirmBlikDialogFragment
import com.g2a.feature.cart.dialog.CouponCodeInfoDialogFragment
import com.g2a.feature.cart.dialog.PlusInfoDialogFragment
import com.g2a.feature.cart.state.CartLiveDataState
import com.g2a.feature.cart.state.NativePaymentLiveDataState
import com.g2a.feature.cart.ui.CartFragment
import com.g2a.feature.cart.ui.GiveAsAGiftFragment
import com.g2a.feature.cart.ui.PaymentTokenEnterFragment
import com.g2a.feature.cart.ui.WaitingForPaymentFragment
import com.g2a.feature.profile.ProfileFragment
import com.g2a.marketplace.AppHostRunner
import com.g2a.marketplace.AppRun
import com.g2a.marketplace.R
import com.g2a.vat_moss_feature.VatMossChooseDialog
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import backend.MarketplaceBackend
import com.g2a.commons.R as CommonR
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The cart, checkout, sign-in and consent jobs from the app's start (AppRun) against the backend stand-in.
 */
@RunWith(AppHostRunner::class)
class CartJobsTest {

    /**
     * JUnit makes a new instance per test, so every test gets a new AppRun.
     */
    private val app = AppRun()

    /** The app's own preferences (StorageModule). */
    private fun preferences() = RuntimeEnvironment.getApplication().getSharedPreferences("preferences_name", Context.MODE_PRIVATE)

    /** Runs the app until [done] holds (up to [seconds] of its clock), else fails with what the screen shows. */
    private fun until(step: String, seconds: Long = 30, done: () -> Boolean) {
        // runUntil returns false when [done] never held within [seconds]. The message then lists
        // ShownViews.texts() as they stand at that moment.
        if (!app.runUntil(seconds, done)) throw AssertionError("$step: not reached; the screen shows ${ShownViews.texts()}")
    }

    /**
     * Both helpers find the view by id among visible views only. tap calls performClick directly,
     * without a touch, and throws NullPointerException when the view is absent, so callers first
     * wait for the view with `until`.
     */
    private fun shown(id: Int) = ShownViews.byId<View>(id) != null
    private fun tap(id: Int) = ShownViews.byId<View>(id)!!.performClick()

    /** Whether the cart's row with [id] shows; else scrolls the cart's list a little further down, as a user does. */
    private fun scrolledTo(id: Int) = shown(id) || ShownViews.byId<RecyclerView>(R.id.fragmentCartRecyclerView)?.scrollBy(0, 20).let { false }

    /** A guest cart of the backend with [quantity] keys of the offer [offer] (Star Raiders, 19.99 EUR), as the app keeps it from an earlier session. */
    private fun keptCart(quantity: Int, offer: String = "o-101-a") {
        // The cart is made through the backend's cart endpoint, so the app knows nothing of it
        // until it reads the stored id.
        val cart = app.post("api/v1/carts", """{"items":[{"type":"simple","offerId":"$offer","quantity":$quantity}]}""")
        // The id is taken from data.id in the JSON answer and stored as the app's kept cart id.
        // The cart tab then shows this cart.
        SharedPreferenceStorage(preferences(), Gson()).uuid = JsonParser.parseString(cart).asJsonObject["data"].asJsonObject["id"].asString
    }

    /** Picks the tab [tab] of the bottom bar (again, while the start still moves the app) until its [screen] shows what [done] waits for. */
    private fun inTab(tab: Int, screen: Class<out Fragment>, done: () -> Boolean) = until("tab $screen") {
        // The tab is set only while another screen is shown, and [done] is checked only once the
        // screen is of type [screen]. Setting it again on each poll covers a start that moves the
        // app elsewhere after the first pick.
        if (!screen.isInstance(app.screen())) app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = tab
        screen.isInstance(app.screen()) && done()
    }

    /** The remote config's values as its server gives them: the defaults with [flags] on. */
    private fun remoteFlagsOn(vararg flags: String) = app.remoteConfig(*flags.map { it to "true" }.toTypedArray())

    /**
     * Looks only in the current screen's parent fragment manager, so only dialogs added there are
     * found. Returns null when no screen is shown or no such fragment exists.
     */
    private fun <T : Fragment> dialog(type: Class<T>): T? =
        app.screen()?.parentFragmentManager?.fragments?.filterIsInstance(type)?.firstOrNull()

    /** A guest's checkout of the opened cart, up to the payment list. */
    private fun checkoutAsGuest() {
        // Each wait is for the next control to be shown or enabled, because tap fails at once on
        // an absent view.
        until("checkout ready") { ShownViews.byId<View>(R.id.fragmentCartCheckoutButton)?.isEnabled == true }
        tap(R.id.fragmentCartCheckoutButton)
        until("e-mail asked") { shown(R.id.authenticationDialogEmailEditText) }
        // This address is the one the thank-you page later has to show.
        ShownViews.byId<EditText>(R.id.authenticationDialogEmailEditText)!!.setText("guest@example.com")
        tap(R.id.authenticationDialogContinueButton)
        until("payment list shown") { ShownViews.byId<View>(R.id.paymentListDialogContinueButton)?.isEnabled == true }
    }

    /** A guest's checkout of a kept cart of one key, up to the stand-in's payment page that the app opened. */
    private fun guestToThePaymentPage() {
        keptCart(1)
        // "1 x € 19.99" is the row text for one key of the default offer.
        openCart("1 x € 19.99")
        checkoutAsGuest()
        tap(R.id.paymentListDialogContinueButton)
        // Waits until the app has opened a page, which app.opened records.
        until("payment page opened") { app.opened.isNotEmpty() }
    }

    /** Starts the app and opens the cart tab until it shows the row [row]. */
    private fun openCart(row: String) {
        app.start()
        // The wait ends only when the row text is among the shown texts, that is, once the cart
        // has loaded.
        inTab(R.id.cart, CartFragment::class.java) { row in ShownViews.texts() }
    }

    /** What a tap on the link [link] of the stand-in's payment page [page] gives: the redirect to the app. */
    private fun payPageRedirect(page: String, link: String = "pay"): String {
        // The link is found by its id in the page's HTML. `&amp;` is turned back into `&` because
        // href values are HTML-escaped, and `!!` fails if no such link exists.
        val href = Regex("id=\"$link\" href=\"([^\"]+)\"").find(URL(page).readText())!!.groupValues[1].replace("&amp;", "&")
        // The href is resolved against the page's URL and redirects are not followed. So the
        // Location header of the first answer, the address back into the app, is returned, or null
        // if there is no redirect.
        return (URL(URL(page), href).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.getHeaderField("Location")
    }

    @Test
    fun consentDialogOfTheFirstStartStoresTheAnswer() {
        app.start()
        until("consent shown") { shown(R.id.consentModeDialogConfirmButton) }
        // It opens as a bottom sheet, on the sheet's own background.
        val sheet = generateSequence(ShownViews.byId<View>(R.id.consentModeDialogConfirmButton)) { it.parent as? View }
        // Walks the parents from the button up to the first one that is not a View; one of them
        // must be the bottom sheet's container.
        assertTrue(sheet.any { it.id == R.id.design_bottom_sheet })

        tap(R.id.consentModeDialogConfirmButton)

        until("consent closed") { !shown(R.id.consentModeDialogConfirmButton) }
        // Confirming stores two things: that the question was asked, and that analytics are on.
        assertTrue(preferences().getBoolean("WHETHER_ASKED_CONSENT_MODE_KEY", false))
        assertTrue(preferences().getBoolean("ANALYTICS_ENABLE_KEY", false))
    }

    @Test
    fun cartTabShowsTheCartKeptFromAnEarlierSession() {
        keptCart(2)
        openCart("2 x € 19.99")
        // The title comes from the backend's offer, not from anything the app stored.
        assertTrue("Star Raiders (PC) - Steam Key - GLOBAL" in ShownViews.texts())
    }

    @Test
    fun theScreenFilterDialogMadeAgainAfterARotationStillStoresTheAllow() {
        app.start()
        // `{ true }` waits only for the cart screen itself.
        inTab(R.id.cart, CartFragment::class.java) { true }
        // As Android does after a rotation or process death: the dialog is made from its class name alone.
        val manager = (app.activity as FragmentActivity).supportFragmentManager
        (manager.fragmentFactory.instantiate(javaClass.classLoader!!, ScreenFilterDialogFragment::class.java.name) as DialogFragment)
            .show(manager, "SCREEN_FILTER")
        // show() commits asynchronously, so the fragment and its dialog appear only after the main
        // looper runs. The wait covers that.
        until("screen filter dialog shown") { (manager.findFragmentByTag("SCREEN_FILTER") as? DialogFragment)?.dialog?.isShowing == true }
        ((manager.findFragmentByTag("SCREEN_FILTER") as DialogFragment).dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button must store allowedOverlay even for a dialog made from its class name
        // alone.
        until("overlap allowed") { preferences().getBoolean("allowedOverlay", false) }
    }

    @Test
    fun quantityRaisedAndItemRemovedInTheCartTab() {
        keptCart(1)
        openCart("1 x € 19.99")
        // The edit button shows the row's actions.
        tap(R.id.cartProductDetailsItemButtonEdit)
        until("row actions shown") { shown(R.id.cartProductActionItemCountIncrease) }

        tap(R.id.cartProductActionItemCountIncrease)
        until("quantity raised") { "2 x € 19.99" in ShownViews.texts() }
        // The actions may have closed after the quantity change, so edit is tapped again only when
        // remove is no longer shown.
        if (!shown(R.id.cartProductActionItemRemove)) tap(R.id.cartProductDetailsItemButtonEdit)
        until("remove shown") { shown(R.id.cartProductActionItemRemove) }
        tap(R.id.cartProductActionItemRemove)

        until("cart emptied") { "Your cart is empty" in ShownViews.texts() }
    }

    @Test
    fun couponCodeAppliedExplainedAndRemovedInTheCartTab() {
        keptCart(3)
        openCart("3 x € 19.99")
        // While `until` polls it, scrolledTo scrolls the list 20 pixels per poll until the coupon
        // row shows.
        until("coupon row") { scrolledTo(R.id.addCouponCodeTextView) }
        tap(R.id.addCouponCodeTextView)
        until("coupon asked") { shown(R.id.couponCodeDialogEditText) }

        ShownViews.byId<EditText>(R.id.couponCodeDialogEditText)!!.setText("WELCOME10")
        tap(R.id.applyButton)

        // The row must be scrolled into view, and the code it shows must read WELCOME10.
        until("coupon applied") { scrolledTo(R.id.couponCodeTextView) && ShownViews.byId<TextView>(R.id.couponCodeTextView)?.text?.toString() == "WELCOME10" }

        tap(R.id.couponCodeCardView)
        // The rules dialog must be in the fragment manager and showing its discount value.
        until("coupon's rules") { dialog(CouponCodeInfoDialogFragment::class.java) != null && shown(R.id.dialogFragmentCouponCodeInfoDiscountValue) }
        tap(R.id.dialogFragmentCouponCodeInfoCloseIconImageView)
        until("rules closed") { dialog(CouponCodeInfoDialogFragment::class.java) == null }
        tap(R.id.removeCouponCodeImageButton)
        // After removal, the list scrolls back up 20 pixels per poll until "3 x € 19.99" shows
        // again, the row's price from before the coupon. `let { false }` keeps each scroll step
        // from counting as done.
        until("coupon removed") { scrolledTo(R.id.addCouponCodeTextView) && ("3 x € 19.99" in ShownViews.texts() || ShownViews.byId<RecyclerView>(R.id.fragmentCartRecyclerView)!!.scrollBy(0, -20).let { false }) }
    }

    @Test
    fun plusActivatedInTheCartTab() {
        keptCart(1)
        openCart("1 x € 19.99")
        until("plus offered") { scrolledTo(R.id.cartPlusItemSwitch) }

        tap(R.id.cartPlusItemSwitch)

        // With plus on, the row's price changes from 19.99 to 18.49. The list scrolls back up
        // until that text shows.
        until("plus prices") { "1 x € 18.49" in ShownViews.texts() || ShownViews.byId<RecyclerView>(R.id.fragmentCartRecyclerView)!!.scrollBy(0, -20).let { false } }
        until("plus row") { scrolledTo(R.id.cartPlusInfoImageView) }
        tap(R.id.cartPlusInfoImageView)
        // The info dialog must be in the fragment manager and showing its title.
        until("plus explained") { dialog(PlusInfoDialogFragment::class.java) != null && shown(R.id.dialogFragmentPlusInfoTitle) }
    }

    @Test
    fun plusPointsSpentInASignedInCart() {
        // The flag is set before the cart and the sign-in, so it is in place before the app
        // starts.
        remoteFlagsOn("android_plus_points_enabled")
        keptCart(1)
        app.signIn()
        inTab(R.id.cart, CartFragment::class.java) { shown(R.id.fragmentCartMyPlusPointsContainer) }

        tap(R.id.fragmentCartMyPlusPointsContainer)

        // The tap goes to the container, and the wait is for the checkbox inside it to become
        // checked.
        until("points reserved") { ShownViews.byId<CompoundButton>(R.id.fragmentCartMyPlusPointsCheckbox)?.isChecked == true }
    }

    @Test
    fun plusFreeJoinedFromASignedInCart() {
        keptCart(1)
        // Signs in with an e-mail other than the default; the cart then offers this account the
        // free program's join button.
        app.signIn("new@example.com")
        inTab(R.id.cart, CartFragment::class.java) { scrolledTo(R.id.cartPlusFreeProgramJoinButton) }

        // The checkbox area is tapped first, then the join button.
        tap(R.id.cartPlusFreeProgramCheckboxClickableSpace)
        tap(R.id.cartPlusFreeProgramJoinButton)

        // Joined means the join button is gone and the row still shows 19.99.
        until("joined") { !shown(R.id.cartPlusFreeProgramJoinButton) && "1 x € 19.99" in ShownViews.texts() }
    }

    @Test
    fun aPaymentMethodWithAFeeShowsTheFeeAndWhatItIs() {
        keptCart(1)
        openCart("1 x € 19.99")
        checkoutAsGuest()
        // ShownViews.tap returns false until a PayPal text with a clickable ancestor shows, so
        // `until` keeps retrying it.
        until("PayPal chosen") { ShownViews.tap("PayPal") }

        // The fee row must show, with € 0.70 among the texts.
        until("fee shown") { shown(R.id.paymentListDialogFeeConstraintLayout) && "€ 0.70" in ShownViews.texts() }
        tap(R.id.paymentListDialogFeeHelpImageView)
        until("fee explained") { shown(R.id.dialogFragmentPaymentFeeInfoNameText) }
    }

    @Test
    fun guestPaysOnThePaymentPageAndSeesTheThankYouPage() {
        guestToThePaymentPage()

        // The redirect from the page's pay link goes to app.start, as when a browser returns to
        // the app.
        app.start(payPageRedirect(app.opened.last().dataString!!))

        // The thank-you text must start with the status line and also contain the e-mail typed at
        // checkout.
        until("thank-you page") { ShownViews.texts().any { it.startsWith("Order status order completed with email desc part 1") && "guest@example.com" in it } }
    }

    @Test
    fun theThankYouPagesCarouselShowsTheItemOfThePageSwipedTo() {
        // Two items: two keys of o-101-a and one key of o-401-a.
        val cart = app.post("api/v1/carts", """{"items":[{"type":"simple","offerId":"o-101-a","quantity":2},{"type":"simple","offerId":"o-401-a","quantity":1}]}""")
        // The same as keptCart, but for a cart of two items.
        SharedPreferenceStorage(preferences(), Gson()).uuid = JsonParser.parseString(cart).asJsonObject["data"].asJsonObject["id"].asString
        openCart("2 x € 19.99")
        checkoutAsGuest()
        tap(R.id.paymentListDialogContinueButton)
        until("payment page opened") { app.opened.isNotEmpty() }
        app.start(payPageRedirect(app.opened.last().dataString!!))
        val carousel = { ShownViews.byId<RecyclerView>(R.id.orderDetailsFinalizeActivityRecyclerView) }
        // Two pages for the two keys of the first item, then the preorder's page.
        until("thank-you carousel") { carousel()?.adapter?.itemCount == 3 && shown(R.id.orderDetailsFinalizeActivityGetKeyDescText) }

        // Index 2 is the third and last page, the preorder's.
        carousel()!!.scrollToPosition(2)

        // The preorder's page hides the get-key description that the first item's pages show.
        until("preorder's page") { shown(R.id.orderDetailsFinalizeActivityIndicatorView) && !shown(R.id.orderDetailsFinalizeActivityGetKeyDescText) }
    }

    @Test
    fun signInThroughTheWebLoginOfTheProfileTab() {
        app.start()
        // The profile tab shows moreMethods while nobody is signed in.
        inTab(R.id.profile, ProfileFragment::class.java) { shown(com.g2a.commons.R.id.moreMethods) }
        tap(com.g2a.commons.R.id.moreMethods)
        // Tapping it opens the web login page, which app.opened records.
        until("login page opened") { app.opened.isNotEmpty() }

        // signIn gets that page, so the login goes through the very URL the app opened.
        app.signIn(page = app.opened.last().dataString!!)

        inTab(R.id.profile, ProfileFragment::class.java) { "player@example.com" in ShownViews.texts() }
    }

    @Test
    fun facebookSignInOfTheProfileTabGoesThroughTheSignInScreenAndTheWebLogin() {
        app.start()
        inTab(R.id.profile, ProfileFragment::class.java) { shown(CommonR.id.facebookButton) }
        tap(CommonR.id.facebookButton)
        // Waits until the current activity is AuthenticationActivity.
        until("sign-in screen") { app.activity is AuthenticationActivity }

        // The remote config's default leaves native sign-in off: the social buttons go on to the web login.
        app.activity.findViewById<View>(CommonR.id.facebookButton).performClick()
        until("login page opened") { app.opened.isNotEmpty() }
        app.signIn(page = app.opened.last().dataString!!)
        inTab(R.id.profile, ProfileFragment::class.java) { "player@example.com" in ShownViews.texts() }
    }

    @Test
    fun expiredSessionIsRenewedWithTheRefreshToken() {
        // The lambda gets the session's token and has the backend expire it. The profile then
        // showing the e-mail means the app renewed the session instead of signing out.
        app.signIn { AppRun.backend!!.expire(it) }

        inTab(R.id.profile, ProfileFragment::class.java) { "player@example.com" in ShownViews.texts() }
    }

    @Test
    fun aSessionWhoseRefreshIsRefusedIsSignedOut() {
        // Signed out elsewhere: the backend refuses both tokens of the pair.
        app.signIn { (URL("${AppRun.backend!!.url()}/api/v1/user/native/logout").openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", "Bearer $it") }.responseCode }

        // The signed-out profile text shows where the e-mail would be.
        inTab(R.id.profile, ProfileFragment::class.java) { "Profile login required" in ShownViews.texts() }
    }

    @Test
    fun bundleRowShowsTheBundlesProducts() {
        // A bundle item is added by its bundleId, with no quantity.
        val cart = app.post("api/v1/carts", """{"items":[{"type":"bundle","bundleId":"bnd-space"}]}""")
        SharedPreferenceStorage(preferences(), Gson()).uuid = JsonParser.parseString(cart).asJsonObject["data"].asJsonObject["id"].asString
        openCart("Star Raiders Complete")

        // assertTrue fails if no clickable ancestor was found for the row's text.
        assertTrue(ShownViews.tap("Star Raiders Complete"))

        // The bundle dialog's list must hold exactly two products.
        until("bundle contents") { ShownViews.byId<RecyclerView>(R.id.bundleDialogRecyclerView)?.adapter?.itemCount == 2 }
    }

    @Test
    fun anItemIsGivenAsAGift() {
        remoteFlagsOn("android_gift_enabled")
        keptCart(1)
        openCart("1 x € 19.99")
        giveTheRowAsAGift()
    }

    /** Gives the opened cart's row as a gift: card template and message in the gift sheet, the row shows the gift. */
    private fun giveTheRowAsAGift() {
        until("gift offered") { shown(R.id.cartProductDetailsItemGiveAsAGiftCheckboxContainer) }
        tap(R.id.cartProductDetailsItemGiveAsAGiftCheckboxContainer)
        // At least one card template must have loaded. `?: 0` keeps the wait going while the list
        // is absent.
        until("gift cards") { (ShownViews.byId<RecyclerView>(R.id.giveAsAGiftTemplateRecycler)?.adapter?.itemCount ?: 0) > 0 }

        // The recipient field is filled only when it shows (`?.`), while the message field must
        // exist (`!!`).
        ShownViews.byId<EditText>(R.id.giveAsAGiftRecipientEditText)?.setText("friend@example.com")
        ShownViews.byId<EditText>(R.id.giveAsAGiftMessageEditText)!!.setText("Happy birthday!")
        tap(R.id.giveAsAGiftAddToCartButton)

        // The gift sheet must be gone and the row must show its gift title.
        until("gift set") { dialog(GiveAsAGiftFragment::class.java) == null && shown(R.id.cartProductDetailsItemGiveAsAGiftTitlePart2) }
    }

    @Test
    fun emptyCartSuggestsProducts() {
        app.start()
        // The empty-cart text and at least one suggested product must both show.
        inTab(R.id.cart, CartFragment::class.java) {
            "Your cart is empty" in ShownViews.texts() && (ShownViews.byId<RecyclerView>(R.id.homeProductsContainerItemRecyclerView)?.adapter?.itemCount ?: 0) > 0
        }
    }

    /** With Google Pay on (`android_google_pay_enabled`, as the server sets it), a guest's checkout of a kept cart of [quantity] keys, Google Pay chosen. */
    private fun googlePayChosen(quantity: Int) {
        // The flag is set first, so the payment list offers Google Pay.
        remoteFlagsOn("android_google_pay_enabled")
        keptCart(quantity)
        openCart("$quantity x € 19.99")
        checkoutAsGuest()
        until("Google Pay offered") { ShownViews.tap("Google Pay") }
        until("Google Pay chosen") {
            // Waits on the shared CartLiveDataState for the chosen method's code name, and for the
            // continue button to be enabled.
            CartLiveDataState.selectedPaymentMethodDetails.value?.paymentMethodCodeName == "checkout_googlepay" &&
                ShownViews.byId<View>(R.id.paymentListDialogContinueButton)?.isEnabled == true
        }
    }

    @Test
    fun googlePayChosenHandsThePaymentToGooglePay() {
        googlePayChosen(1)

        tap(R.id.paymentListDialogContinueButton)

        // The app opens Google Pay's sheet, not a payment page; the stand-in runs no sheet (it answers not ready).
        until("payment in progress") { preferences().getBoolean("PAYMENT_IN_PROGRESS", false) }
        // Two more seconds of the app's clock give any page time to open; none may have opened.
        app.run(2)
        assertTrue(app.opened.isEmpty())
    }

    @Test
    fun googlePayOver100EurIsPaidAfterThePhoneVerification() {
        // Makes Google Pay answer ready for this application, so the tap opens its sheet, which
        // app.opened records.
        PaymentsClient.setReadyToPay(RuntimeEnvironment.getApplication())
        // Six keys at 19.99 EUR make 119.94 EUR, over the 100 EUR in the test's name.
        googlePayChosen(6)
        tap(R.id.paymentListDialogContinueButton)
        until("Google Pay's sheet") { app.opened.isNotEmpty() }

        // The sheet answers as Google Pay does for the app's request: a card with the gateway's token.
        val paymentData = PaymentData.fromJson("""{"apiVersion":2,"apiVersionMinor":0,"paymentMethodData":{"type":"CARD",
            "description":"Visa •••• 1111","info":{"cardNetwork":"VISA","cardDetails":"1111"},
            "tokenizationData":{"type":"PAYMENT_GATEWAY","token":"{\"signedMessage\":\"test-card-1111\"}"}}}""")
        // The result goes to the activity for the intent the app started: RESULT_OK, with the
        // payment data in the intent.
        shadowOf(app.activity).receiveResult(app.opened.last(), Activity.RESULT_OK, Intent().also { paymentData.putIntoIntent(it) })
        until("waiting for the payment") { dialog(WaitingForPaymentFragment::class.java) != null }
        until("phone asked") { shown(R.id.numberEditText) }
        // The prefix and the number go in separate fields.
        ShownViews.byId<EditText>(R.id.prefixEditText)!!.setText("48")
        ShownViews.byId<EditText>(R.id.numberEditText)!!.setText("600700800")
        tap(R.id.paymentValidationButtonContinue)
        // Waits for the code field, and for the backend to have issued a code.
        until("code asked") { shown(R.id.tokenEditText) && AppRun.backend!!.verificationCode() != null }
        val code = AppRun.backend!!.verificationCode()!!
        // The typed code always differs from the real one: "654321" when the real code is
        // "123456", and "123456" otherwise.
        ShownViews.byId<EditText>(R.id.tokenEditText)!!.setText(if (code == "123456") "654321" else "123456")
        tap(R.id.paymentTokenButtonContinue)
        // The error must show, and the continue button must be enabled again for the retry.
        until("wrong code refused") { "Token error invalid token" in ShownViews.texts() && ShownViews.byId<View>(R.id.paymentTokenButtonContinue)!!.isEnabled }
        ShownViews.byId<EditText>(R.id.tokenEditText)!!.setText(code)
        // As a user's typing takes: the button takes one tap per half second.
        app.run(1)
        tap(R.id.paymentTokenButtonContinue)

        // The same thank-you check as for a guest paying on the payment page.
        until("thank-you page") { ShownViews.texts().any { it.startsWith("Order status order completed with email desc part 1") && "guest@example.com" in it } }
    }

    @Test
    fun aRefusedCodeLetsTheBuyerAskForAnotherAndCloseTheSheet() {
        PaymentsClient.setReadyToPay(RuntimeEnvironment.getApplication())
        googlePayChosen(6)
        tap(R.id.paymentListDialogContinueButton)
        until("Google Pay's sheet") { app.opened.isNotEmpty() }
        val paymentData = PaymentData.fromJson("""{"apiVersion":2,"apiVersionMinor":0,"paymentMethodData":{"type":"CARD",
            "description":"Visa •••• 1111","info":{"cardNetwork":"VISA","cardDetails":"1111"},
            "tokenizationData":{"type":"PAYMENT_GATEWAY","token":"{\"signedMessage\":\"test-card-1111\"}"}}}""")
        shadowOf(app.activity).receiveResult(app.opened.last(), Activity.RESULT_OK, Intent().also { paymentData.putIntoIntent(it) })
        until("phone asked") { shown(R.id.numberEditText) }
        ShownViews.byId<EditText>(R.id.prefixEditText)!!.setText("48")
        ShownViews.byId<EditText>(R.id.numberEditText)!!.setText("600700800")
        tap(R.id.paymentValidationButtonContinue)
        until("code asked") { shown(R.id.tokenEditText) && AppRun.backend!!.verificationCode() != null }
        // The first code is kept so the test can see that a new one is issued.
        val first = AppRun.backend!!.verificationCode()!!
        ShownViews.byId<EditText>(R.id.tokenEditText)!!.setText(if (first == "123456") "654321" else "123456")
        tap(R.id.paymentTokenButtonContinue)
        until("wrong code refused") { "Token error invalid token" in ShownViews.texts() }

        // Asks the backend for another code.
        tap(R.id.paymentTokenAnotherCode)
        // The backend's current code must differ from the first.
        until("another code sent") { AppRun.backend!!.verificationCode() != first }
        // Back closes the sheet while the new code's countdown runs; the countdown goes with it.
        dialog(PaymentTokenEnterFragment::class.java)!!.requireDialog().cancel()
        // Cancelling the dialog acts as Back; the sheet must leave the fragment manager.
        until("sheet closed") { dialog(PaymentTokenEnterFragment::class.java) == null }
        // Runs 61 seconds of the app's clock with the sheet gone; the test ends with no check
        // after this run.
        app.run(61)
    }

    @Test
    fun blikCodePaysInTheApp() {
        remoteFlagsOn("android_native_blik_enabled")
        // commit() writes synchronously, so the app starts with PLN as its currency.
        preferences().edit().putString("CURRENCY_CODE_KEY", "PLN").commit()
        keptCart(1)
        // The same one-key cart, shown in PLN as 85.36.
        openCart("1 x 85.36 PLN")
        checkoutAsGuest()
        // The code field belongs to the method that asks for it: the first selected method (not BLIK) shows none,
        // and the button reads its word before a tap.
        until("a method selected") { ShownViews.all().any { it.id == R.id.paymentItemRadioButton && (it as CompoundButton).isChecked } }
        // The first selected method shows no code field.
        assertFalse(shown(R.id.paymentItemDialogEditText))
        assertTrue(ShownViews.byId<TextView>(R.id.paymentListDialogContinueButton)!!.text.toString() == "Continue")
        // The list shows its first rows only, so scroll to the BLIK row as a user does.
        until("BLIK offered") { "BLIK" in ShownViews.texts() && ShownViews.tap("BLIK") || ShownViews.byId<RecyclerView>(R.id.paymentListDialogRecyclerView)?.scrollBy(0, 20).let { false } }
        // The list keeps its progress overlay up until the backend has answered the choice.
        until("code asked") { shown(R.id.paymentItemDialogEditText) && !shown(R.id.progressOverlayView) }
        // The code is typed only once the field shows and the overlay is gone.
        ShownViews.byId<EditText>(R.id.paymentItemDialogEditText)!!.setText("123456")
        // The field hands the code on with LiveData.postValue: the view model has it once the main looper has run, as
        // between a user's typing and tap.
        until("code taken") { NativePaymentLiveDataState.blikCode.value == "123456" }

        tap(R.id.paymentListDialogContinueButton)

        // A BLIK confirmation dialog appears, not a payment page.
        until("BLIK confirmation") { dialog(ConfirmBlikDialogFragment::class.java) != null }
    }

    /** Picks the tax state [name] in the shown VAT MOSS dialog, waits for its first ZIP [zip] and confirms. */
    private fun pickTaxState(name: String, zip: String) {
        // `!!` fails when the dialog's state field is absent.
        val state = ShownViews.byId<AutoCompleteTextView>(R.id.dialogFragmentVatMossAutoCompleteState)!!
        // The states load later; until then the adapter is null or empty.
        until("states loaded") { state.adapter != null && state.adapter.count > 0 }
        // Calls the listener directly with the position of the state whose name equals [name]; the
        // parent and id passed are null and 0. `first` throws NoSuchElementException when no state
        // has that name.
        state.onItemClickListener.onItemClick(null, state, (0 until state.adapter.count).first { (state.adapter.getItem(it) as VatMossState).name == name }, 0)
        // Picking the state fills the ZIP field, which must then start with [zip].
        until("zip shown") { ShownViews.byId<AutoCompleteTextView>(R.id.dialogFragmentVatMossAutoCompleteZipCodes)?.text?.startsWith(zip) == true }
        tap(R.id.dialogFragmentVatMossConfirmButton)
    }

    @Test
    @AppRun.Country(MarketplaceBackend.CountrySettings.US)
    fun usBuyerPicksTheTaxStateAndZipBeforePaying() {
        remoteFlagsOn("android_vat_moss_enabled")
        keptCart(1)
        openCart("1 x € 19.99")
        until("checkout ready") { ShownViews.byId<View>(R.id.fragmentCartCheckoutButton)?.isEnabled == true }
        tap(R.id.fragmentCartCheckoutButton)
        // With the US country, checkout opens the tax dialog before the e-mail step.
        until("states listed") { dialog(VatMossChooseDialog::class.java) != null && shown(R.id.dialogFragmentVatMossAutoCompleteState) }

        pickTaxState("California", "90001 - Los Angeles")

        // Once the tax choice is confirmed, checkout goes on to the e-mail field.
        until("checkout goes on") { shown(R.id.authenticationDialogEmailEditText) }
    }

    @Test
    fun aCancelledPaymentShowsTheCartsPromptAndPayingAgainUsesACopyOfTheCart() {
        guestToThePaymentPage()
        // The id of the cart that went to payment.
        val paidCart = SharedPreferenceStorage(preferences(), Gson()).uuid

        // Follows the cancel link's redirect; removeLast also drops that page from app.opened.
        app.start(payPageRedirect(app.opened.removeLast().dataString!!, "cancel"))
        until("payment failed prompt") { "Cart payment failed title" in ShownViews.texts() }
        until("checkout ready") { ShownViews.byId<View>(R.id.fragmentCartCheckoutButton)?.isEnabled == true }
        tap(R.id.fragmentCartCheckoutButton)
        until("e-mail asked again") { shown(R.id.authenticationDialogContinueButton) }
        // Continue is tapped without typing the e-mail again.
        tap(R.id.authenticationDialogContinueButton)

        // Continuing changes the kept cart id, so the cart sent to payment is not reused.
        until("a copy of the cart kept") { SharedPreferenceStorage(preferences(), Gson()).uuid != paidCart }

        checkoutAsGuest()
        // The copy stays the kept cart through the second checkout.
        assertTrue(SharedPreferenceStorage(preferences(), Gson()).uuid != paidCart)
    }

    /** Opens the tax choice of the kept cart, with California and [zip] picked in an earlier session, as the app keeps them (PreferencesStorage). */
    private fun openTheKeptTaxChoice(zip: VatMossRate) {
        remoteFlagsOn("android_vat_moss_enabled")
        // The earlier choice is stored as VatMossDetails JSON under VAT_MOSS_RATE, with California
        // and [zip].
        preferences().edit().putString("VAT_MOSS_RATE", Gson().toJson(VatMossDetails(VatMossState("CA", "California", "10.25"), true,
            zip, null, null))).commit()
        keptCart(1)
        // The row text uses [zip]'s zipCode and a fixed 9.5%; for VatMossRate("90001", …) it waits
        // for "CA, 90001 - 9.5%". Every caller passes "9.5" as the third value.
        openCart("CA, ${zip.zipCode} - 9.5%")
        // The footer opens the tax dialog.
        tap(R.id.fragmentCartVatMossFooterPartTwo)
    }

    @Test
    @AppRun.Country(MarketplaceBackend.CountrySettings.US)
    fun anotherZipForTheKeptCartShowsThatItsTaxRatesChanged() {
        openTheKeptTaxChoice(VatMossRate("90001", "CA", "9.5", "Los Angeles"))
        until("kept state and zip shown") {
            ShownViews.byId<AutoCompleteTextView>(R.id.dialogFragmentVatMossAutoCompleteZipCodes)?.text?.startsWith("90001 - Los Angeles") == true
        }
        // Picks another state and its first ZIP in place of the kept ones.
        pickTaxState("New York", "10001 - New York")

        // The app tells that the rates changed by showing its update title.
        until("tax rates changed told") { "Update title" in ShownViews.texts() }
    }

    @Test
    @AppRun.Country(MarketplaceBackend.CountrySettings.US)
    fun aTypedPartOfAZipOffersOnlyTheRatesItMatches() {
        openTheKeptTaxChoice(VatMossRate("90001", "CA", "9.5", "Los Angeles"))
        until("kept zip shown") {
            ShownViews.byId<AutoCompleteTextView>(R.id.dialogFragmentVatMossAutoCompleteZipCodes)?.text?.startsWith("90001 - Los Angeles") == true
        }
        // The rates asked for the shown zip's text come in first.
        app.run(1)

        val zips = ShownViews.byId<AutoCompleteTextView>(R.id.dialogFragmentVatMossAutoCompleteZipCodes)!!
        // Typing "94" narrows the offered rates.
        zips.setText("94")

        until("only San Francisco offered") {
            // Exactly one rate is offered, and its zipCode is 94102.
            zips.adapter.count == 1 && (zips.adapter.getItem(0) as VatMossRate).zipCode == "94102"
        }
    }

    @Test
    @AppRun.Country(MarketplaceBackend.CountrySettings.US)
    fun aKeptZipThatTheRatesNoLongerListLeavesTheZipToPick() {
        // A ZIP that the rates no longer list.
        openTheKeptTaxChoice(VatMossRate("99999", "CA", "9.5", "Nowhere"))
        // The field stays empty and its list takes the state's ZIPs.
        until("state's zips offered") {
            val zips = ShownViews.byId<AutoCompleteTextView>(R.id.dialogFragmentVatMossAutoCompleteZipCodes)
            @Suppress("UNCHECKED_CAST")
            val rates = zips?.adapter as? ArrayAdapter<VatMossRate>
            // The field must be empty and 90001 first in the list. getPosition finds the item by
            // equals, so this check holds only if VatMossRate compares by value.
            zips?.text?.isEmpty() == true && rates?.getPosition(VatMossRate("90001", "CA", "9.5", "Los Angeles")) == 0
        }
        pickTaxState("New York", "10001 - New York")

        // Confirming the new state closes the dialog.
        until("dialog closed") { dialog(VatMossChooseDialog::class.java) == null }
    }

    @Test
    fun aGiftPaidForShowsHowGiftsWorkOnTheThankYouPage() {
        remoteFlagsOn("android_gift_enabled")
        keptCart(1)
        openCart("1 x € 19.99")
        giveTheRowAsAGift()
        checkoutAsGuest()
        tap(R.id.paymentListDialogContinueButton)
        until("payment page opened") { app.opened.isNotEmpty() }

        app.start(payPageRedirect(app.opened.last().dataString!!))

        // The gift info shows on the thank-you page.
        until("gift info") { shown(R.id.dialogFragmentGaagInfoDescText) }
    }

    @Test
    fun anAccountBoughtShowsItsLoginOnTheThankYouPageAndWhatItIs() {
        // o-802-a is the account offer whose title the cart tab shows below.
        keptCart(1, "o-802-a")
        // The user is signed in, so checkout skips the e-mail step and goes straight to the
        // payment list.
        app.signIn()
        inTab(R.id.cart, CartFragment::class.java) { "Moonlit Garden (PC) - Steam Account - GLOBAL" in ShownViews.texts() }
        until("checkout ready") { ShownViews.byId<View>(R.id.fragmentCartCheckoutButton)?.isEnabled == true }
        tap(R.id.fragmentCartCheckoutButton)
        until("payment list shown") { ShownViews.byId<View>(R.id.paymentListDialogContinueButton)?.isEnabled == true }
        tap(R.id.paymentListDialogContinueButton)
        until("payment page opened") { app.opened.isNotEmpty() }

        app.start(payPageRedirect(app.opened.last().dataString!!))
        // The thank-you page offers to get the product.
        until("key offered") { shown(R.id.orderDetailsGetKeyGetProductButton) }
        tap(R.id.orderDetailsGetKeyGetProductButton)
        // Waits for a login text starting with "player-" and for the info icon beside it.
        until("login shown") { ShownViews.texts().any { it.startsWith("player-") } && shown(R.id.orderDetailsJsonKeyInfoIcon) }
        tap(R.id.orderDetailsJsonKeyInfoIcon)

        // Tapping the icon shows the account login's explanation.
        until("login explained") { "Order account login info" in ShownViews.texts() }
    }
}
