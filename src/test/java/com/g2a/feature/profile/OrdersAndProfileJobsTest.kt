package com.g2a.feature.profile

import android.content.ClipboardManager
import android.os.Parcel
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.g2a.commons.dao.room.currency.Currency
import com.g2a.feature.ShownViews
import com.g2a.feature.cart.ui.CartFragment
import com.g2a.feature.horizon.adapter.terms_and_conditions.TermsAndConditionDetailsDialog
import com.g2a.feature.orders.OrdersActivity
import com.g2a.feature.profile.dialog.currency.CurrencySelectDialog
import com.g2a.feature.profile.dialog.marketing.MarketingEmailsDialog
import com.g2a.feature.profile.dialog.notification.NotificationDialog
import com.g2a.feature.seller.SellerRatingsActivity
import com.g2a.feature.wishlist_feature.ui.WishlistFragment
import com.g2a.marketplace.AppConstants
import com.g2a.marketplace.AppHostRunner
import com.g2a.marketplace.AppRun
import com.g2a.marketplace.R
import com.g2a.rate_transaction_feature.RateTransactionActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The orders and profile jobs from the app's start (AppRun) against the backend stand-in. Signing
 * in goes as the web login does: the login page's redirect, with its token pair, comes in as a link.
 */
@RunWith(AppHostRunner::class)
class OrdersAndProfileJobsTest {

    /**
     * JUnit 4 makes a new instance for each test method, so every test gets a fresh AppRun.
     */
    private val app = AppRun()

    /** Runs the app until [done] holds (up to 30 s of its clock), else fails with what the screen shows. */
    private fun until(done: () -> Boolean) {
        // runUntil returns false once 30 s of app time pass without done holding. The error then
        // lists the non-blank texts on screen to show where the flow stopped.
        if (!app.runUntil(30, done)) throw AssertionError("not reached; the screen shows ${ShownViews.texts().filter { it.isNotBlank() }}")
    }

    /** Waits for the shown text [text] and taps it. */
    private fun tap(text: String) {
        // The wait matches any shown text that starts with text. The tap's result is then
        // asserted, with text as the failure message.
        until { ShownViews.texts().any { it.startsWith(text) } }
        assertTrue(text, ShownViews.tap(text))
    }

    /** A request to the backend stand-in as another client of it, with the access token [token]. */
    private fun request(method: String, path: String, token: String?, body: String? = null): HttpURLConnection =
        (URL("${AppRun.backend!!.url()}/$path").openConnection() as HttpURLConnection).apply {
            // The connection opens lazily, so the method, headers and body set here take effect on
            // the first read.
            requestMethod = method
            // Redirects are not followed, so buy can read the payment page's Location header
            // itself.
            instanceFollowRedirects = false
            // With a null token no Authorization header is sent, as for the payment finish page.
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            body?.let {
                // doOutput must be set before outputStream is taken. Writing and closing the
                // stream sends the JSON body.
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { out -> out.write(it.toByteArray()) }
            }
        }

    /**
     * Reads the whole response body as one JSON object. HttpURLConnection.inputStream throws on
     * error statuses, so a failing backend call fails the test here.
     */
    private fun json(method: String, path: String, token: String?, body: String? = null): JsonObject =
        JsonParser.parseString(request(method, path, token, body).inputStream.bufferedReader().readText()).asJsonObject

    /**
     * Signs [email] in as the web login page does (AppRun.signIn; [before] runs with its access token
     * before the app starts) and opens the profile tab; the access token.
     */
    private fun signIn(email: String = EMAIL, before: (token: String) -> Unit = {}): String {
        // The before callback runs with the token before the app starts, so data it creates is
        // already at the backend when the profile loads.
        val token = app.signIn(email, before = before)
        tap("Profile")
        // Both the email and the orders row must show, proving the profile loaded in its signed-in
        // form.
        until { email in ShownViews.texts() && "Main my orders" in ShownViews.texts() }
        // The menu rows take one tap in 3 s, counted from the device's boot (the app's clock here).
        app.run(2)
        // The same token lets the test call the backend as the signed-in user.
        return token
    }

    /** [email] buys one key of the offer [offerId] in the older checkout and pays on its payment page. */
    private fun buy(token: String, offerId: String, email: String = EMAIL) {
        // Creates a cart holding one unit of the offer and keeps its data.id.
        val cart = json("POST", "api/v1/carts", token, """{"items":[{"offerId":"$offerId","quantity":1}]}""")
            .getAsJsonObject("data").get("id").asString
        // Orders the cart. DONE serves as both the success and the failure URL, and the payment
        // page's address comes from data.payment.url.
        val payment = json(
            "POST", "api/v1/carts/order", token,
            """{"cartId":"$cart","email":"$email","currencyCode":"EUR","successUrl":"$DONE","failureUrl":"$DONE"}"""
        ).getAsJsonObject("data").getAsJsonObject("payment").get("url").asString
        // The session is the part of the payment URL after "token=". Finishing it with result=paid
        // answers with a redirect whose Location must carry an orderId.
        val paid = request("GET", "payment/finish?session=${payment.substringAfter("token=")}&result=paid", null).getHeaderField("Location")
        assertTrue(paid, paid.contains("orderId="))
    }

    @Test
    fun currencyChosenInTheProfileIsShown() {
        app.start("g2a://g2a.com/profile")
        // Waits for the profile screen and its currency row showing the starting EUR.
        until { app.screen() is ProfileFragment && "Profile currency EUR" in ShownViews.texts() }
        assertTrue(ShownViews.tap("Profile currency EUR"))
        until { "USD" in ShownViews.texts() }
        assertTrue(ShownViews.tap("USD"))
        // After USD is picked in the dialog, the row must show the new currency.
        until { "Profile currency USD" in ShownViews.texts() }
    }

    @Test
    fun sheetsShownOverTheProfileAreMadeAgainAfterARotation() {
        app.start("g2a://g2a.com/profile")
        until { app.screen() is ProfileFragment && "Profile currency EUR" in ShownViews.texts() }
        // The profile fragment's own manager, which the remade sheets are shown through.
        val manager = app.screen()!!.parentFragmentManager
        // As Android does after a rotation or process death: the sheet is made from its class name
        // alone, and its arguments come back from a parcel.
        fun remade(sheet: DialogFragment) = (manager.fragmentFactory.instantiate(sheet.javaClass.classLoader!!, sheet.javaClass.name) as DialogFragment).apply {
            // Writes the arguments into a parcel and rewinds it to position 0 before reading back,
            // as a restore does.
            val parcel = Parcel.obtain().apply { writeBundle(sheet.arguments); setDataPosition(0) }
            // Reading with the sheet's class loader lets values such as the Currency map be
            // unmarshalled. The parcel is recycled once read.
            arguments = parcel.readBundle(sheet.javaClass.classLoader).also { parcel.recycle() }
        }
        // The instance from newInstance is thrown away after its arguments are copied. Only what
        // the sheet put in its arguments can reach the remade one.
        remade(CurrencySelectDialog.newInstance("EUR", mapOf("PLN" to Currency("PLN", "Polish zloty")))).show(manager, "CURRENCY_SELECT_DIALOG")
        remade(NotificationDialog.newInstance(true)).show(manager, "NOTIFICATION_DIALOG")
        remade(MarketingEmailsDialog.newInstance(true)).show(manager, "MARKETING_EMAILS_DIALOG")
        remade(TermsAndConditionDetailsDialog.newInstance("One reward a day")).show(manager, "TERMS")
        // Passes only if each remade sheet filled itself from its arguments: the currency name,
        // the terms text and both switches on.
        until {
            ShownViews.texts().containsAll(listOf("Polish zloty", "One reward a day")) &&
                ShownViews.byId<CompoundButton>(R.id.notificationSwitch)?.isChecked == true &&
                ShownViews.byId<CompoundButton>(R.id.marketingSwitch)?.isChecked == true
        }
    }

    @Test
    fun signedInProfileShowsTheAccountAndItsMenu() {
        signIn()
        val shown = ShownViews.texts()
        // The shown texts serve as the message, so a failure lists what the screen held.
        assertTrue(shown.toString(), "Profile sign out" in shown && "Profile marketing emails" in shown && "Profile login required" !in shown)
    }

    @Test
    fun signingOutEndsTheSessionAtTheBackend() {
        val token = signIn()
        tap("Profile sign out")
        until { "Profile login required" in ShownViews.texts() && EMAIL !in ShownViews.texts() }
        // Polls the backend with the old token until it answers 401, proving the sign-out ended
        // the session there and not only in the app.
        until { request("GET", "api/v1/user/me", token).responseCode == 401 }
    }

    @Test
    fun ordersListShowsThePaidOrder() {
        val token = signIn()
        // The order is bought before the orders list opens, so the list must load it from the
        // backend.
        buy(token, "o-101-a")
        tap("Main my orders")
        until {
            // Both the order id and the product's title must be listed.
            app.activity is OrdersActivity && "Order with id: 100000001" in ShownViews.texts() &&
                "Star Raiders (PC) - Steam Key - GLOBAL" in ShownViews.texts()
        }
    }

    @Test
    fun theUpArrowClosesTheOrdersList() {
        signIn()
        tap("Main my orders")
        until { app.activity is OrdersActivity }
        // The toolbar takes its up arrow's taps once its menu is prepared, a frame after the start.
        app.run(1)
        val orders = app.activity
        // Takes the first Toolbar in the orders activity's view tree.
        val toolbar = ShownViews.all(orders.window.decorView).filterIsInstance<Toolbar>().first()
        // The toolbar's first ImageButton is taken as its up arrow, and the click must be handled.
        assertTrue(ShownViews.all(toolbar).first { it is ImageButton }.performClick())
        // The up arrow must finish the orders activity.
        until { orders.isFinishing }
    }

    /** Signs in, buys the offer [offerId] and taps its product ([name]) in the orders list. */
    private fun openOrder(offerId: String = "o-101-a", name: String = "Star Raiders") {
        // signIn runs first because buy needs its token.
        buy(signIn(), offerId)
        tap("Main my orders")
        tap(name)
    }

    @Test
    fun orderDetailsRevealTheKeyAndCopyIt() {
        openOrder()
        // Waits for the get-key button, whose click asks for the key.
        until { ShownViews.byId<View>(R.id.orderDetailsGetKeyGetProductButton) != null }
        assertTrue(ShownViews.byId<View>(R.id.orderDetailsGetKeyGetProductButton)!!.performClick())
        // The key shows as a text matching KEY, and that text is what the clipboard must later
        // hold.
        until { ShownViews.texts().any { KEY.matches(it) } }
        val key = ShownViews.texts().first { KEY.matches(it) }
        // The more button opens the menu that holds the copy action.
        assertTrue(ShownViews.byId<View>(R.id.orderDetailsShortKeyReceivedItemMoreButton)!!.performClick())
        until { ShownViews.byId<View>(R.id.action_copy) != null }
        ShownViews.byId<View>(R.id.action_copy)!!.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        // The copied clip's first item must equal the shown key.
        assertEquals(key, clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun orderSummaryShowsTheSellerAndOpensItsProfile() {
        openOrder()
        // The info button is clicked only once it has a listener, or the click would do nothing.
        until { ShownViews.byId<View>(R.id.orderDetailsFragmentInfoImageButton)?.hasOnClickListeners() == true }
        app.run(1)
        ShownViews.byId<View>(R.id.orderDetailsFragmentInfoImageButton)!!.performClick()
        // Tapping the seller's name in the summary must open its ratings screen.
        tap("KeyHouse")
        until { app.activity is SellerRatingsActivity }
    }

    @Test
    fun anOrderOfAProductNotSoldInTheAppShowsTheInAppInfo() {
        // Offer o-703-a buys CloudNotes, whose order opens an info dialog with a close icon.
        openOrder("o-703-a", "CloudNotes")
        until { ShownViews.byId<View>(R.id.dialogFragmentInfoCloseIconImageView) != null }
    }

    @Test
    fun aPurchasedItemRatedInTheProfileReachesTheBackend() {
        // The purchase is made in the before callback, so an item to rate already exists when the
        // profile loads.
        val token = signIn { buy(it, "o-101-a") }
        tap("Profile rate transactions")
        until { app.activity is RateTransactionActivity && ShownViews.byId<View>(R.id.rateLikeIcon)?.hasOnClickListeners() == true }
        ShownViews.byId<View>(R.id.rateLikeIcon)!!.performClick()
        ShownViews.byId<View>(R.id.addRatingButton)!!.performClick()
        // The raw body is compared with "[]" exactly, so the rated item must be gone from the list
        // the backend returns.
        until { request("GET", "api/v1/rate/users/items-to-rate", token).inputStream.bufferedReader().readText() == "[]" }
    }

    @Test
    fun anEsimsActivationCodeIsCopiedToInstallIt() {
        openOrder("o-704-a", "RoamFree")
        until { ShownViews.byId<View>(R.id.orderDetailsGetKeyGetProductButton) != null }
        ShownViews.byId<View>(R.id.orderDetailsGetKeyGetProductButton)!!.performClick()
        // eSIM activation codes start with "LPA:1$". The \$ keeps Kotlin from reading a string
        // template.
        until { ShownViews.texts().any { it.startsWith("LPA:1\$") } }
        val code = ShownViews.texts().first { it.startsWith("LPA:1\$") }
        // Clicking the Android activation code container must copy the shown code.
        ShownViews.byId<View>(R.id.orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer)!!.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals(code, clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun aDislikeOfTheAppSendsTheFeedbackWritten() {
        // The server switches the rate-app row on (its default leaves it off).
        app.remoteConfig("android_in_app_reviews_enabled" to "true")
        app.start(null, 2)
        tap("Profile")
        until { ShownViews.byId<View>(R.id.rateAppDislikeIcon) != null }
        app.run(3)
        ShownViews.byId<View>(R.id.rateAppDislikeIcon)!!.performClick()
        until { ShownViews.byId<View>(R.id.rateAppTellUsConstraint) != null }
        ShownViews.byId<View>(R.id.rateAppTellUsConstraint)!!.performClick()
        until { ShownViews.byId<View>(R.id.rateAppEditText) != null }
        ShownViews.byId<EditText>(R.id.rateAppEditText)!!.setText("Too slow on my phone")
        ShownViews.byId<View>(R.id.rateAppSendContainer)!!.performClick()
        // A single received event must hold both the dislike form's event name and the text typed.
        until { AppRun.backend!!.receivedEvents().any { "appRateDislikeFormSend" in it.toString() && "Too slow on my phone" in it.toString() } }
    }

    /** The notifications sheet of the profile, once its switch shows [on]. */
    private fun notificationSwitch(on: Boolean): CompoundButton {
        // Opens the sheet anew on every call and waits until the switch shows on, so each call
        // also checks what was kept.
        tap("Profile notifications")
        until { ShownViews.byId<CompoundButton>(R.id.notificationSwitch)?.isChecked == on }
        return ShownViews.byId(R.id.notificationSwitch)!!
    }

    @Test
    fun pushesTurnedOnAndOffInTheProfileAreKept() {
        app.start("g2a://g2a.com/profile", 4)
        // Off at first: from Android 13 on, posting notifications needs the user's consent.
        notificationSwitch(on = false).performClick()
        app.run(3)
        // Turning it off asks for confirmation. buttonTurnOff confirms, and the last call checks
        // the switch reopens off.
        notificationSwitch(on = true).performClick()
        until { ShownViews.byId<View>(R.id.buttonTurnOff) != null }
        ShownViews.byId<View>(R.id.buttonTurnOff)!!.performClick()
        app.run(3)
        notificationSwitch(on = false)
    }

    @Test
    fun marketingEmailsConsentGoesToTheBackend() {
        val token = signIn()
        tap("Profile marketing emails")
        until { ShownViews.byId<CompoundButton>(R.id.marketingSwitch) != null }
        ShownViews.byId<CompoundButton>(R.id.marketingSwitch)!!.performClick()
        until {
            // Giving marketing consent must raise the user's agreements at the backend to 2.
            json("GET", "api/v1/user/agreement/logged_user", token).getAsJsonObject("data").getAsJsonArray("user_agreements").size() == 2
        }
    }

    /** Runs the app until it opens a page that starts with [url] in the browser. */
    private fun untilOpened(url: String) = until { app.opened.any { it.dataString?.startsWith(url) == true } }

    @Test
    fun termsAndConditionsOpenInTheBrowser() {
        app.installBrowser()
        app.start("g2a://g2a.com/profile", 4)
        tap("Terms conditions")
        // The !! fails if the constant has no page address.
        untilOpened(AppConstants().TERMS_AND_CONDITIONS_PAGE!!)
    }

    @Test
    fun dataPrivacyOpensTheManageYourDataPage() {
        app.installBrowser()
        signIn()
        tap("Profile data privacy")
        until { ShownViews.byId<View>(R.id.constraintManageYourData) != null }
        ShownViews.byId<View>(R.id.constraintManageYourData)!!.performClick()
        untilOpened(AppConstants().PRIVACY_POLICY!!)
    }

    @Test
    fun pushSettingsLinkOpensTheSystemNotificationSettings() {
        // The returned activity supplies the package name the settings intent must carry.
        val activity = app.start("g2a://g2a.com/settings/push?source=test", 0)
        until {
            app.opened.any {
                it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS && it.getStringExtra(Settings.EXTRA_APP_PACKAGE) == activity.packageName
            }
        }
    }

    @Test
    fun wishlistTabListsTheSignedInUsersWishlist() {
        val token = signIn()
        // The wishlist is made at the backend, so the tab must load it from there.
        json("POST", "api/v1/wishlists", token, """{"name":"mine","products":[{"productId":"10000000000101"}]}""")
        tap("Wishlist")
        until { app.screen() is WishlistFragment && "Star Raiders (PC) - Steam Key - GLOBAL" in ShownViews.texts() }
        // Its more icon, tapped where it shows, opens the actions sheet, whose select opens the edit mode; the close
        // icon leaves it.
        ShownViews.touch(ShownViews.byId(R.id.fragmentWishlistMoreImageView)!!)
        tap(RuntimeEnvironment.getApplication().getString(R.string.wishlist_action_dialog_select))
        until { ShownViews.byId<View>(R.id.fragmentWishlistDeleteImageView) != null }
        ShownViews.touch(ShownViews.byId(R.id.fragmentWishlistCloseEditImageView)!!)
        until { ShownViews.byId<View>(R.id.fragmentWishlistMoreImageView) != null }
        // Its add to cart opens the cart tab.
        ShownViews.all().first {
            it.id == R.id.horizontalProductDetailsAddToCartImageView || it.id == R.id.verticalProductDetailsAddToCartImageView
        }.performClick()
        // Add to cart must show the cart screen and also select the cart item in the bottom bar.
        until { app.screen() is CartFragment && app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId == R.id.cart }
    }

    @Test
    fun aWishlistItemDeletedInItsActionsSheetLeavesTheWishlist() {
        val token = signIn()
        json("POST", "api/v1/wishlists", token, """{"name":"mine","products":[{"productId":"10000000000101"}]}""")
        tap("Wishlist")
        until { "Star Raiders (PC) - Steam Key - GLOBAL" in ShownViews.texts() }
        (ShownViews.byId<View>(R.id.verticalProductDetailsMoreIconImageView) ?: ShownViews.byId(R.id.horizontalProductDetailsMoreIconImageView))!!.performClick()
        until { ShownViews.byId<View>(R.id.wishlistActionDialogDelete) != null }
        ShownViews.byId<View>(R.id.wishlistActionDialogDelete)!!.performClick()
        // Polls until the product id no longer appears anywhere in the user's wishlists JSON.
        until { json("GET", "api/v1/wishlists", token).toString().let { "10000000000101" !in it } }
    }

    /** The wishlist heart of the first product shown in a list. */
    private fun heart() = ShownViews.all().firstOrNull {
        // Either the horizontal or the vertical product layout's heart, whichever comes first.
        it.id == R.id.horizontalProductDetailsWishlistLottieAnimationView || it.id == R.id.verticalProductDetailsWishlistLottieAnimationView
    }

    @Test
    fun aHeartTappedInTheSearchResultsPutsTheProductInTheWishlist() {
        val token = signIn()
        app.start("g2a://g2a.com/searchFiltered?query=dragon", 3)
        // The heart is clicked only once it has a listener, so the tap takes effect.
        until { "Dragon Ember (PC) - Steam Key - GLOBAL" in ShownViews.texts() && heart()?.hasOnClickListeners() == true }
        heart()!!.performClick()
        // A substring check on the wishlists JSON text.
        until { "1000000000020" in json("GET", "api/v1/wishlists", token).toString() }
    }

    @Test
    fun aGuestsWishlistIsTheUsersAfterSigningIn() {
        app.start("g2a://g2a.com/searchFiltered?query=dragon", 3)
        until { "Dragon Ember (PC) - Steam Key - GLOBAL" in ShownViews.texts() && heart()?.hasOnClickListeners() == true }
        heart()!!.performClick()
        app.run(3)
        // Signed in, the app reaches the wishlist it keeps the id of, which the backend gives the user.
        val token = signIn()
        until { "1000000000020" in json("GET", "api/v1/wishlists", token).toString() }
    }

    private companion object {
        /**
         * The default account for signIn and for the email on orders.
         */
        const val EMAIL = "player@example.com"
        /**
         * Used as both the success and the failure URL when ordering.
         */
        const val DONE = "https://example.com/done"
        /** A key code as the backend's keys are written. */
        val KEY = Regex("[A-Z2-9]{5}(-[A-Z2-9]{5}){2}")
    }
}
