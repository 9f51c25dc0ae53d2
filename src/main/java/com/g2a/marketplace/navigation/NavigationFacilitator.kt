package com.g2a.marketplace.navigation

import android.app.Activity
import android.net.Uri
import android.view.MenuItem

import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.g2a.commons.firebase.models.NavigationClickedParams
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.searchlight.handleMarketingInfoFromUri
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.domain.provider.ICartProgressBarVisibilityListener
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.marketplace.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

import javax.inject.Inject

class NavigationFacilitator @Inject constructor() :
    NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener,
    LifecycleObserver {

    /**
     * Both controllers hold the same instance, and init sets them together.
     */
    private var fragmentNavigationController: NavController? = null
    private var navigationController: NavController? = null
    private var viewBottomNavigation: NavigationBarView? = null
    private var activity: Activity? = null

    @Inject
    lateinit var sharedPreferenceStorage: SharedPreferenceStorage

    @Inject
    lateinit var cartProgressBarVisibilityListener: ICartProgressBarVisibilityListener

    @Inject
    lateinit var checkoutPaymentProgressBarVisibilityListener: ICartProgressBarVisibilityListener

    @Inject
    lateinit var searchlightEventsProvider: ISearchlightEventsProvider

    @Inject
    lateinit var firebaseEventsProvider: IFirebaseEventsProvider

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Maps the parent graph of the new destination to a bottom bar item; a destination whose
     * parent is none of the listed graphs leaves the selection alone. Setting selectedItemId calls
     * onNavigationItemSelected, which finds the destination already inside that graph and returns
     * true without navigating again. For example, landing in cart_nav selects R.id.cart, and the
     * cart branch then returns at its alreadySelected check.
     */
    private val onDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            val parentNavGraphId = destination.parent?.id

            val navItemId = when (parentNavGraphId) {
                R.id.home_nav -> R.id.home
                R.id.searchListFragment -> R.id.searchListFragment
                R.id.wishlist_nav -> R.id.wishlist
                R.id.search_nav -> R.id.search
                R.id.cart_nav -> R.id.cart
                R.id.profile_nav -> R.id.profile
                else -> return@OnDestinationChangedListener
            }

            requireNotNull(viewBottomNavigation).apply {
                // Skipping an id that is already selected stops the reselect listener from popping
                // that tab's back stack.
                if (selectedItemId != navItemId) {
                    selectedItemId = navItemId
                }
            }
        }

    /**
     * addOnDestinationChangedListener calls the listener at once for the current destination. So
     * the graph must be inflated first, and the bar must already be stored for the first tab sync.
     */
    private fun configureFacilitator() {
        initNavGraph()

        requireNotNull(viewBottomNavigation).apply {

            //Navigation listeners
            setOnItemSelectedListener(this@NavigationFacilitator)
            setOnItemReselectedListener(this@NavigationFacilitator)
        }

        requireNotNull(fragmentNavigationController).apply {
            addOnDestinationChangedListener(onDestinationChangedListener)
        }
    }

    /**
     * This callback takes over back handling completely; while either progress bar is visible it
     * does nothing, so a back press is ignored.
     */
    private fun handleBackPress() {
        val navigationController = requireNotNull(navigationController)
        val activity = requireNotNull(activity)

        val isOnMainScreen =
            !cartProgressBarVisibilityListener.getIsCartProgressBarVisible() &&
                !checkoutPaymentProgressBarVisibilityListener.getIsCartProgressBarVisible()

        if (isOnMainScreen) {
            // The home root closes the activity. The other tab roots switch to the home tab, which
            // runs the R.id.home branch of onNavigationItemSelected. A deeper screen pops one
            // entry and finishes the activity only when there is nothing left to pop.
            when (navigationController.currentDestination?.id) {
                R.id.homeFragment -> activity.finish()
                R.id.searchFragment, R.id.wishlistFragment, R.id.cartFragment, R.id.profileFragment ->
                    viewBottomNavigation?.selectedItemId = R.id.home
                else -> {
                    if (!navigationController.popBackStack()) activity.finish()
                }
            }
        }
    }

    private fun initNavGraph() {
        val navigationController = requireNotNull(navigationController)
        // Assigning the graph navigates to its start destination.
        navigationController.graph = navigationController.navInflater.inflate(R.navigation.main_nav)
    }

    fun init(owner: LifecycleOwner, bottomNavigationBar: BottomNavigationView) {
        // owner must be a FragmentActivity or the cast throws ClassCastException; the back
        // callback is tied to that activity's lifecycle.
        val fragmentActivity = owner as FragmentActivity
        activity = fragmentActivity.apply {
            onBackPressedDispatcher.addCallback(this) {
                handleBackPress()
            }
        }
        fragmentActivity.findNavController(R.id.fragmentNavHost).let {
            fragmentNavigationController = it
            navigationController = it
        }
        // The bar is stored before configureFacilitator because the destination listener
        // registered there uses it at once.
        viewBottomNavigation = bottomNavigationBar
        configureFacilitator()
    }

    /**
     * Marketing info parsed from the URI goes to searchlightEventsProvider before DeepLinkHelper
     * navigates; the callback saves the deep link source that DeepLinkHelper reports.
     */
    fun handleDeepLink(
        uri: Uri,
        commonConstants: CommonConstants,
        isFromIxleraPush: Boolean
    ) {
        val activity = requireNotNull(activity)
        fragmentNavigationController?.also {
            handleMarketingInfoFromUri(uri, isFromIxleraPush)
                .also(searchlightEventsProvider::updateMarketingInfoFromDeepLink)

            DeepLinkHelper.navigateToUriDestination(
                uri, it, urlOpener, activity
            ) { deepLinkSource ->
                sharedPreferenceStorage.savePushSettingsDeeplinkSource(deepLinkSource)
            }
        }
    }

    /**
     * Pops back to homeFragment and keeps it; if homeFragment is not on the back stack,
     * popBackStack returns false and nothing changes.
     */
    fun navigateToHome() {
        requireNotNull(navigationController).apply {
            popBackStack(R.id.homeFragment, false)
        }
    }

    /**
     * Returning false keeps the bar's current selection; returning true lets the tapped item
     * become selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = requireNotNull(navigationController)

        //While a cart progressbar is visible, the user stays on the cart screen
        if (cartProgressBarVisibilityListener.getIsCartProgressBarVisible() ||
            checkoutPaymentProgressBarVisibilityListener.getIsCartProgressBarVisible()
        ) {
            // Only the cart screen is held; with a progress bar visible on any other destination,
            // the tap proceeds as usual. For example, on cartFragment with a bar visible, tapping
            // Profile returns false and Cart stays selected.
            navController.currentDestination?.also {
                if (it.id == R.id.cartFragment) return false
            }
        }

        return when (item.itemId) {
            R.id.home -> {
                // Home pops back instead of navigating, so the existing homeFragment entry is
                // reused; this check also ends the re-entry that onDestinationChangedListener
                // triggers.
                val alreadySelected = navController.currentDestination?.parent?.id == R.id.home_nav
                if (alreadySelected) return true

                navController.popBackStack(R.id.homeFragment, false)
                firebaseEventsProvider.navigationClicked(NavigationClickedParams("Home", null))
                true
            }
            R.id.search -> {
                val alreadySelected =
                    navController.currentDestination?.parent?.id == R.id.search_nav
                if (alreadySelected) return true

                val path = "g2a://g2a.com/search"
                val uri = Uri.parse(path)
                // Navigating by deep link URI lets the graph resolve whichever destination
                // declares this link.
                navController.navigate(uri)

                firebaseEventsProvider.navigationClicked(NavigationClickedParams("Search", null))
                true
            }
            R.id.wishlist -> {
                // Wishlist compares the destination's parent graph, like the other tabs.
                val alreadySelected = navController.currentDestination?.parent?.id == R.id.wishlist_nav
                if (alreadySelected) return true

                val path = "g2a://g2a.com/wishlist"
                val uri = Uri.parse(path)
                navController.navigate(uri)

                firebaseEventsProvider.navigationClicked(NavigationClickedParams("Wishlist", null))
                true
            }
            R.id.cart -> {
                val alreadySelected = navController.currentDestination?.parent?.id == R.id.cart_nav
                if (alreadySelected) return true

                val path = "g2a://g2a.com/cart"
                val uri = Uri.parse(path)
                navController.navigate(uri)

                firebaseEventsProvider.navigationClicked(NavigationClickedParams("Cart", null))
                true
            }
            R.id.profile -> {
                val alreadySelected =
                    navController.currentDestination?.parent?.id == R.id.profile_nav
                if (alreadySelected) return true

                val path = "g2a://g2a.com/profile"
                val uri = Uri.parse(path)
                navController.navigate(uri)

                firebaseEventsProvider.navigationClicked(NavigationClickedParams("Profile", null))
                true
            }
            else -> false
        }
    }

    /**
     * Tapping the current tab pops to that tab's root screen. Items not listed are ignored, and a
     * root that is not on the back stack leaves the stack unchanged.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        val navController = requireNotNull(navigationController)

        when (item.itemId) {
            R.id.home -> {
                navController.popBackStack(R.id.homeFragment, false)
            }
            R.id.search -> {
                navController.popBackStack(R.id.searchFragment, false)
            }
            R.id.wishlist -> {
                navController.popBackStack(R.id.wishlistFragment, false)
            }
            R.id.cart -> {
                navController.popBackStack(R.id.cartFragment, false)
            }
            R.id.profile -> {
                navController.popBackStack(R.id.profileFragment, false)
            }
        }
    }
}
