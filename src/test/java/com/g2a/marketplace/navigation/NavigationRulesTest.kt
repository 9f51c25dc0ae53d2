/*
 * Checks NavigationFacilitator's bottom bar and Back handling and its link routing on the main_nav
 * graph without creating any screen. setUp attaches a NavHostController, whose navigators only
 * record destinations, to a FrameLayout with the app's nav host id, inflates the real bottom menu
 * on a themed bar, and wires a facilitator with preference storage, cart progress listeners and
 * do-nothing proxies, recording the URLs given to urlOpener. Tests then select tabs, press Back or
 * hand links to handleDeepLink, and read the current destination, the selected tab and the deep
 * link intent that the controller keeps in the back stack entry's arguments.
 */
package com.g2a.marketplace.navigation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.CommonConstants
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.domain.provider.ICartProgressBarVisibilityListener
import com.g2a.marketplace.AppConstants
import com.g2a.marketplace.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The bottom bar and back rules of NavigationFacilitator and the routes of DeepLinkHelper, on the
 * app's main_nav graph. The graph's destinations are recorded, not built, so no screen is created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationRulesTest {

    /** Takes the place of the fragment and dialog navigators: it only keeps the back stack. */
    private class RecordingNavigator(private val kind: String) : Navigator<NavDestination>() {
        /**
         * Registered for both "fragment" and "dialog", so the graph inflates every destination as
         * a plain NavDestination and no fragment class is ever instantiated.
         */
        override fun createDestination() = NavDestination(kind)
    }

    /**
     * Holds the flag that the facilitator sets and reads; a test sets visible to true to act as a
     * cart in progress.
     */
    private class ProgressBars(var visible: Boolean = false) : ICartProgressBarVisibilityListener {
        override fun setCartProgressBarVisibility(isVisible: Boolean) {
            visible = isVisible
        }

        override fun getIsCartProgressBarVisible() = visible
    }

    /**
     * Builds a dynamic proxy of interface T whose every method hands its arguments to onCall and
     * returns null; reified T lets the interface be named without passing its class.
     */
    private inline fun <reified T> ignoring(noinline onCall: (Array<Any?>?) -> Unit = {}): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, args ->
            onCall(args)
            null
        } as T

    /**
     * Set in setUp, which runs before each test.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var navController: NavController
    private lateinit var bar: BottomNavigationView
    private lateinit var facilitator: NavigationFacilitator
    /**
     * The same object is handed to the facilitator, so a test changing visible changes what the
     * facilitator sees.
     */
    private val progressBars = ProgressBars()
    /**
     * Gets the first argument of each urlOpener call, in call order.
     */
    private val openedUrls = mutableListOf<String?>()
    /**
     * Passed to handleDeepLink as its CommonConstants.
     */
    private val constants: CommonConstants = AppConstants()

    @Before
    fun setUp() {
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Carries the app's nav host id; the controller is attached to this view below, so a
        // NavController lookup through it finds this one.
        val host = FrameLayout(activity).apply { id = R.id.fragmentNavHost }
        activity.setContentView(host)
        navController = NavHostController(activity).apply {
            // No graph is set here: facilitator.init sets it, and navigators must be registered
            // before that.
            listOf("fragment", "dialog").forEach { navigatorProvider.addNavigator(it, RecordingNavigator(it)) }
        }
        Navigation.setViewNavController(host, navController)
        // The Material bottom bar needs a Material theme, which the plain FragmentActivity does
        // not have, hence the theme wrapper.
        bar = BottomNavigationView(ContextThemeWrapper(activity, R.style.AppTheme_Base_Dark)).apply {
            inflateMenu(R.menu.bottom_navigation_menu)
        }
        facilitator = NavigationFacilitator().apply {
            sharedPreferenceStorage = SharedPreferenceStorage(
                activity.getSharedPreferences("navigation-test", Context.MODE_PRIVATE), Gson()
            )
            cartProgressBarVisibilityListener = progressBars
            checkoutPaymentProgressBarVisibilityListener = ProgressBars()
            searchlightEventsProvider = ignoring()
            firebaseEventsProvider = ignoring()
            // Any method of IUrlOpenerProvider that is called records its first argument as a
            // String.
            urlOpener = ignoring<IUrlOpenerProvider> { args -> openedUrls.add(args?.get(0) as String?) }
        }
        // Called last, after every dependency above is assigned.
        facilitator.init(activity, bar)
    }

    private fun current() = navController.currentDestination?.id

    private fun openLink(link: String) = facilitator.handleDeepLink(Uri.parse(link), constants, false)

    /**
     * Navigating by deep link stores the request's Intent under KEY_DEEP_LINK_INTENT in the
     * entry's arguments; its data is the URI the route ended at.
     */
    private fun deepLinkData(): Uri? = navController.currentBackStackEntry?.arguments
        ?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.data

    /**
     * Trace: home, then search, then cart; one Back returns straight to home rather than to
     * search, and a second Back finishes the activity.
     */
    @Test
    fun tabsOpenTheirScreensAndBackReturnsHomeThenCloses() {
        assertEquals(R.id.homeFragment, current())

        bar.selectedItemId = R.id.search
        assertEquals(R.id.searchFragment, current())
        bar.selectedItemId = R.id.cart
        assertEquals(R.id.cartFragment, current())

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.homeFragment, current())
        assertEquals(R.id.home, bar.selectedItemId)
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * With the cart's progress bar shown, choosing profile and then Back leave the user on the
     * cart with its tab selected.
     */
    @Test
    fun cartInProgressKeepsTheUserOnTheCart() {
        bar.selectedItemId = R.id.cart
        progressBars.visible = true

        bar.selectedItemId = R.id.profile
        activity.onBackPressedDispatcher.onBackPressed()

        assertEquals(R.id.cartFragment, current())
        assertEquals(R.id.cart, bar.selectedItemId)
    }

    @Test
    fun linksSelectTheTabOfTheirScreen() {
        openLink("g2a://g2a.com/cart")
        assertEquals(R.id.cart, bar.selectedItemId)

        openLink("https://www.marketplace.example/myAccount")
        assertEquals(R.id.profileFragment, current())
        assertEquals(R.id.profile, bar.selectedItemId)
    }

    @Test
    fun searchAndWishlistLinksSelectTheirTabsAndOpenTheScreenOnce() {
        openLink("g2a://g2a.com/search")
        assertEquals(R.id.searchFragment, current())
        assertEquals(R.id.search, bar.selectedItemId)

        openLink("appscheme://store.example/wishlist") // the home's wishlist cell
        assertEquals(R.id.wishlistFragment, current())
        assertEquals(R.id.wishlist, bar.selectedItemId)
        // The entry below the wishlist is search, so the wishlist link added one entry on top
        // rather than clearing the stack.
        assertEquals(R.id.searchFragment, navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun linksThatScreensNavigateToReachTheirDestinations() {
        // These links go to navController.navigate directly, bypassing the facilitator, so they
        // check that the graph's own deep links accept each scheme and host pair.
        mapOf(
            "app://store.example/cart" to R.id.cartFragment, // the add-to-cart confirmation's "go to cart"
            "shop://store.example/cart" to R.id.cartFragment, // the wishlist's add to cart
            "app://shop.example/cart" to R.id.cartFragment, // the promo calendar
            "marketplace://shop.example/cart" to R.id.cartFragment, // the cart info dialog (CartInfoHelper)
            "appscheme://store.example/wishlist" to R.id.wishlistFragment, // the home's wishlist cell
            "shop://shop.example/searchList" to R.id.searchListFragment, // the search tab's field
            "store://store.example/product?catalogId=10000000000101" to R.id.productDetailsFragment, // marketing SDK products
        ).forEach { (link, screen) ->
            navController.navigate(Uri.parse(link))
            // The link is the failure message, naming which entry missed its destination.
            assertEquals(link, screen, current())
        }
        // After the loop the current entry is the product, and its deep link data keeps the
        // catalogId.
        assertEquals("10000000000101", deepLinkData()?.getQueryParameter("catalogId"))
    }

    @Test
    fun deepLinkHelperRoutesWebAndAppLinks() {
        // Trace: the path ending in -i10000012345678, with aid=7 and ___currency=EUR, is rewritten
        // to the app's product URI with catalogId, offerId=7 and currency=EUR.
        openLink("https://www.marketplace.example/en/some-game-pc-steam-key-global-i10000012345678?aid=7&___currency=EUR")
        assertEquals(R.id.productDetailsFragment, current())
        assertEquals("g2a://g2a.com/product?catalogId=10000012345678&offerId=7&currency=EUR", deepLinkData().toString())

        openLink("https://www.marketplace.example/search?query=racing")
        assertEquals(R.id.searchListFragment, current())
        assertEquals("racing", deepLinkData()?.getQueryParameter("query"))

        // The category path segment becomes the categoryUri parameter of the search list.
        openLink("https://www.marketplace.example/category/games-c189")
        assertEquals(R.id.searchListFragment, current())
        assertEquals("games-c189", deepLinkData()?.getQueryParameter("categoryUri"))

        openLink("https://www.marketplace.example/weeklysale")
        assertEquals(R.id.promoFragment, current())

        // This link routes to the cart, with the whole link passed on as its uri parameter.
        openLink("g2a://g2a.com?failure=1")
        assertEquals(R.id.cartFragment, current())
        assertEquals("g2a://g2a.com?failure=1", deepLinkData()?.getQueryParameter("uri"))

        // With no in-app route, the link is given to urlOpener and the destination stays on the
        // cart.
        openLink("https://www.marketplace.example/help")
        assertEquals(R.id.cartFragment, current())
        assertEquals(listOf("https://www.marketplace.example/help"), openedUrls)
    }

    @Test
    fun aWebSearchPhraseWithAnAmpersandReachesTheSearchListWhole() {
        // %26 decodes inside the value, so the query must arrive whole rather than cut at the
        // ampersand.
        openLink("https://www.marketplace.example/search?query=rock%20%26%20roll")
        assertEquals(R.id.searchListFragment, current())
        assertEquals("rock & roll", deepLinkData()?.getQueryParameter("query"))
    }
}
