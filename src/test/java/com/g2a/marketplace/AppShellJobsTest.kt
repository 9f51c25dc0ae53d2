/*
 * Drives the whole app through AppRun and checks the shell's jobs end to end: landing on home,
 * incoming links, the blocked-country and error screens, bottom-bar tabs with the cart badge, the
 * welcome-code chip and its dialog, and push notifications. Each test starts the app, optionally
 * with a link, then polls with app.runUntil until a condition on the current screen, activity or
 * shown texts holds, and only then asserts on views. The helpers bar, texts and storage read the
 * shown bottom bar, every visible text and the app's preference storage, so checks rest on what a
 * user would see or what the app kept.
 */
package com.g2a.marketplace

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.MarketplaceBackend.CountrySettings
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.feature.home.ui.HomeFragment
import com.g2a.feature.product_details.ui.ProductDetailsFragment
import com.g2a.feature.search.SearchFragment
import com.g2a.feature.search.SearchListFragment
import com.g2a.feature.wishlist_feature.ui.WishlistFragment
import com.g2a.marketplace.fcm.G2AFirebaseMessagingService
import com.g2a.marketplace.main.MainActivity
import com.g2a.marketplace.views.blocking.BlockingActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app shell's jobs from the app's start (AppRun) against the backend stand-in: opening the app,
 * incoming links, the blocked country screen, tabs and badges, the welcome code chip, pushes.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppShellJobsTest {

    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own AppRun.
     * The value of app.activity follows the activity the app is on; the blocking tests see
     * BlockingActivity through it.
     */
    private val app = AppRun()

    /**
     * Looked up on each call rather than kept in a field, because the activity behind app.activity
     * can change between calls.
     */
    private fun bar() = app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar)

    /**
     * Collects the text of every shown TextView under view, depth first in child order. The
     * default root is the activity window's decor view, so a dialog in its own window is left out
     * unless its view is passed in, as the welcome-code test does.
     */
    private fun texts(view: View = app.activity.window.decorView): List<String> = when {
        // isShown is false when this view or any ancestor is not visible, so a hidden group yields
        // nothing and its children are never visited.
        !view.isShown -> emptyList()
        // Buttons and other TextView subclasses are caught here too, before the ViewGroup case.
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's own storage (StorageModule's preferences). */
    private fun storage() = SharedPreferenceStorage(
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences_name", Context.MODE_PRIVATE), Gson()
    )

    /**
     * The home screen counts as filled only once the WELCOME10 cell is among the shown texts; the
     * wait passes 20 as runUntil's bound.
     */
    @Test
    fun appOpensHomeFilledFromTheBackendAndSyncsReferenceData() {
        // start() returns the launched activity; with no link and no Country annotation it must be
        // MainActivity.
        assertTrue(app.start() is MainActivity)

        // The home layout comes from the backend only (its welcome code cell among the first).
        assertTrue(texts().toString(), app.runUntil(20) { app.screen() is HomeFragment && "WELCOME10" in texts() })
        assertTrue(bar().isShown)
        // Five tabs, with home selected.
        assertEquals(5, bar().menu.size())
        assertEquals(R.id.home, bar().selectedItemId)
        // The country code and the categories are read back from the app's preferences, so these
        // pass only after start-up has stored what it fetched.
        assertEquals("PL", storage().getUserCountryCode())
        assertTrue(storage().getCategories().isNotEmpty())
    }

    @Test
    fun incomingLinksOpenProductAndSearchScreens() {
        // A web product link whose path ends in the i-number that carries the catalog id.
        app.start("https://www.marketplace.example/star-raiders-pc-steam-key-global-i10000000000101")
        // The screen appears before its product data, so the title is awaited in a second wait.
        assertTrue(app.runUntil { app.screen() is ProductDetailsFragment })
        assertTrue(app.runUntil { "Star Raiders (PC) - Steam Key - GLOBAL" in texts() })

        // A second link, opened from outside while the app runs.
        app.start("https://www.marketplace.example/search?query=dragon")
        // The second start reaches the running app; the results list must show an entry whose text
        // starts with Dragon Ember.
        assertTrue(app.runUntil { app.screen() is SearchListFragment && texts().any { it.startsWith("Dragon Ember") } })
    }

    /** Starts the app from [link], waits for its [screen], then Back as the system does: the screen, opened once, closes to home. */
    private fun assertLinkOpensAboveHome(link: String, screen: Class<out Fragment>) {
        // Both custom-scheme links go through here; screen is a Class, so the match uses
        // isInstance.
        app.start(link)
        assertTrue(app.runUntil { screen.isInstance(app.screen()) })

        (app.activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        // Fails if Back closes the app or shows another copy of the screen instead of home.
        assertTrue(app.runUntil(3) { app.screen() is HomeFragment })
    }

    @Test
    fun productLinkOpensTheProductOnceAndBackGoesHome() =
        assertLinkOpensAboveHome("g2a://g2a.com/product?catalogId=10000000000101", ProductDetailsFragment::class.java)

    @Test
    fun searchLinkOpensTheResultsAboveHome() =
        assertLinkOpensAboveHome("g2a://g2a.com/searchFiltered?query=star", SearchListFragment::class.java)

    /**
     * The Country annotation selects which CountrySettings answer the run gets; FAIL is the
     * failing one.
     */
    @Test
    @AppRun.Country(CountrySettings.FAIL)
    fun countrySettingsFailingShowsTheErrorScreen() {
        app.start()

        assertTrue(app.runUntil { app.activity is BlockingActivity })
        val activity = app.activity
        // The error state shows the error view and hides the button that the blocked state labels
        // Help center.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.blockingErrorView).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.button).visibility)
    }

    @Test
    fun theErrorScreenKeepsItsButtonHiddenWhenRecreated() {
        // Builds BlockingActivity directly with an empty CountrySettings and error_flag set,
        // without going through app start.
        val intent = Intent(RuntimeEnvironment.getApplication(), BlockingActivity::class.java)
            .putExtra("country_settings", com.g2a.commons.model.country.CountrySettings("", null, null, null, null))
            .putExtra("error_flag", true)
        // Recreated as after a rotation: the new instance gets the saved state of the first one.
        val saved = Bundle()
        // AppRun.launch returns a controller (asserted non-null with !!) that is driven through
        // pause, saveInstanceState, stop and destroy, in the order Android uses before recreation,
        // so saved holds the first instance's state.
        AppRun.launch(intent)!!.pause().saveInstanceState(saved).stop().destroy()
        // setup(saved) creates the second instance with that state restored.
        val activity = Robolectric.buildActivity(BlockingActivity::class.java, intent).setup(saved).get()

        // After the restore, both the button and the flag card stay gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.button).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cardViewFlag).visibility)
    }

    @Test
    @AppRun.Country(CountrySettings.BLOCKED)
    fun blockedCountryShowsTheBlockedInfo() {
        app.start()

        assertTrue(app.runUntil { app.activity is BlockingActivity })
        assertTrue(app.runUntil { "The marketplace is not available in your country." in texts() })
        assertEquals("Help center", app.activity.findViewById<TextView>(R.id.button).text.toString())
    }

    @Test
    fun cartBadgeShowsTheBackendCartAndTabsOpenTheirScreens() {
        // A cart kept from an earlier session: two keys of one offer.
        val cart = app.post("api/v1/carts", """{"items":[{"type":"simple","offerId":"o-101-a","quantity":2}]}""")
        // storage().uuid takes the id of the cart the backend returned, so the app at start treats
        // that cart as the user's.
        storage().uuid = JsonParser.parseString(cart).asJsonObject["data"].asJsonObject["id"].asString

        app.start()
        // getBadge is null until the app sets a badge; the ?. keeps runUntil polling instead of
        // throwing. The expected 2 is the quantity posted above.
        assertTrue(app.runUntil { bar().getBadge(R.id.cart)?.number == 2 })

        // Setting selectedItemId runs the bar's selection listener, as a tap would.
        bar().selectedItemId = R.id.search
        assertTrue(app.runUntil { app.screen() is SearchFragment })
        bar().selectedItemId = R.id.wishlist
        assertTrue(app.runUntil { app.screen() is WishlistFragment && bar().selectedItemId == R.id.wishlist })
        bar().selectedItemId = R.id.home
        assertTrue(app.runUntil { app.screen() is HomeFragment })
    }

    @Test
    fun welcomeCodeChipOpensItsDetailsAndDoNotShowAgainCollapsesIt() {
        // The terms link below opens a page outside the app; app.opened is then checked for it.
        app.installBrowser()
        val activity = app.start() as MainActivity
        val chip = activity.findViewById<View>(R.id.activityMainDiscountCode)
        assertTrue(app.runUntil { chip.isShown })

        chip.performClick()
        // One run step lets the details dialog fragment commit before it is looked up.
        app.run(1)
        // Found by tag; texts(details) is passed its view, since the dialog's window is not under
        // the activity's decor view.
        val details = activity.supportFragmentManager.findFragmentByTag("FORTUNE_WHEEL_DISCOUNT_DETAILS_DIALOG")!!.requireView()
        assertTrue("WELCOME10" in texts(details))

        // Its terms link opens the code's terms page.
        details.findViewById<View>(com.g2a.commons.R.id.dialogFragmentDiscountCodeDetailsTermsText).performClick()
        // dataString is null for intents without data, hence orEmpty.
        assertTrue(app.runUntil { app.opened.any { it.dataString.orEmpty().contains("/terms-and-conditions") } })

        // "Don't show again" closes the details and leaves the chip collapsed to its value.
        details.findViewById<View>(com.g2a.commons.R.id.dialogFragmentDiscountCodeDetailsDoNotShowAgainText).performClick()
        app.run(1)
        // The dialog's view is no longer shown once it is closed.
        assertFalse(details.isShown)
        assertFalse(activity.findViewById<View>(R.id.activityMainDiscountCodeDescText).isShown)
    }

    @Test
    fun pushShowsANotificationThatOpensTheApp() {
        app.start()

        // The gcm.n. keys carry the notification title and body of the message.
        val push = RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Weekend sale", "gcm.n.body" to "Up to 80% off"))
        // onMessageReceived is called directly on a created service, with no messaging delivery
        // involved.
        Robolectric.buildService(G2AFirebaseMessagingService::class.java).create().get().onMessageReceived(push)

        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single() fails when no notification or more than one was posted.
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("Weekend sale", shown.extras.getString(Notification.EXTRA_TITLE))
        // The notification's tap intent must target MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)
    }

}
