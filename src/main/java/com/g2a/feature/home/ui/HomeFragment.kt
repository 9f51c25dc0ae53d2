/*
 * Runs the home screen. HorizonViewModel loads a HorizonLayout, HorizonHelper turns it into cells,
 * and a HorizonAdapter shows them in a RecyclerView. The fragment is the adapter's HorizonActions,
 * so every cell display or tap comes back here. Each one becomes analytics calls on the view
 * models, followed by a deep-link navigation, clipboard copy, cart action, reminder change or
 * dialog. HomeViewModel drives the screen-level prompts (notifications, in-app review, consent)
 * through LiveData observed in setObservables. Dialogs report back through fragment result
 * listeners keyed by request-key strings. One BehaviorSubject of Longs is shared by the adapter's
 * cells and the happy-hours floating banner timer; it is handed to HorizonViewModel.createTimer on
 * every resume.
 */
package com.g2a.feature.home.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.R
import com.g2a.commons.dialogs.PlusBoxDisableNotificationsDialog
import com.g2a.commons.dialogs.SponsoredDetailsDialog
import com.g2a.commons.dialogs.TurnOnNotificationsDialog
import com.g2a.commons.helpers.CartInfoHelper
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.horizon.BannerCell
import com.g2a.commons.horizon.QuateVelCell
import com.g2a.commons.horizon.BundlesCell
import com.g2a.commons.horizon.CategoriesCell
import com.g2a.commons.horizon.CheapProductsCell
import com.g2a.commons.horizon.ChipCell
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.DealOfTheDayCell
import com.g2a.commons.horizon.DiscountCodeCell
import com.g2a.commons.horizon.FortuneWheelCell
import com.g2a.commons.horizon.HappyHoursCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.horizon.PlusBoxCell
import com.g2a.commons.horizon.ProductBannerCell
import com.g2a.commons.horizon.ProductsCell
import com.g2a.commons.horizon.PromoBannerCell
import com.g2a.commons.horizon.PromoCalendarCell
import com.g2a.commons.horizon.TermsAndConditionCell
import com.g2a.commons.horizon.UserAgreementsCell
import com.g2a.commons.horizon.WelcomeDiscountCodeCell
import com.g2a.commons.model.QuateVelDetails.QuateVelViewType
import com.g2a.commons.model.horizon.CheapProduct
import com.g2a.commons.model.horizon.ChipElement
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.horizon.HorizonCategory
import com.g2a.commons.model.horizon.HorizonDealOfTheDay.ProductDealOfTheDay
import com.g2a.commons.model.horizon.HorizonHappyHours.HappyHoursDeal
import com.g2a.commons.model.horizon.HorizonLayout
import com.g2a.commons.model.plus_box.PlusBoxViewType
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.searchlight.AppPushReminderClickLocation
import com.g2a.commons.searchlight.QuateVelClickLocation
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.HappyHoursClickLocation
import com.g2a.commons.searchlight.PlusBoxClickLocation
import com.g2a.commons.searchlight.UserAgreementsClickLocation
import com.g2a.commons.searchlight.WelcomeDiscountCodeClickLocation
import com.g2a.commons.splashDialog.SplashScreenDialog
import com.g2a.commons.utils.ProductDetailsViewHelper
import com.g2a.commons.utils.BaseActivity
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.dpToPx
import com.g2a.commons.utils.getStringInDifferentLanguage
import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.consent_mode_feature.ConsentModeDialogFragment
import com.g2a.feature.home.databinding.FragmentHomeBinding
import com.g2a.feature.home.view_model.HomeViewModel
import com.g2a.feature.horizon.adapter.main.HorizonAdapter
import com.g2a.feature.horizon.adapter.slots.SlotsViewHolder
import com.g2a.feature.horizon.adapter.terms_and_conditions.TermsAndConditionDetailsDialog
import com.g2a.feature.horizon.ui.QuateVelFragment
import com.g2a.feature.horizon.ui.dialogs.HappyHoursDialogFragment
import com.g2a.feature.horizon.ui.dialogs.PromoCalendarItemDetailsDialogFragment
import com.g2a.feature.horizon.utils.HorizonHelper
import com.g2a.feature.horizon.view_model.HorizonViewModel
import com.g2a.rate_app_feature.fragments.RateAppChoosePathFragment
import com.g2a.rate_app_feature.fragments.RateAppFeedbackFragment
import com.g2a.rate_app_feature.fragments.RateAppMainFragment
import com.g2a.vat_moss_feature.VatMossChooseDialog
import com.g2a.widget_feature.instruction.WidgetViewModel
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

/**
 * Implements three callback interfaces: the two dialog listeners receive the notification-dialog
 * answers, and HorizonActions receives every event raised by the adapter's cells. The base class
 * is given FragmentHomeBinding::inflate and supplies binding, which the view callbacks and
 * observers here read. Cells, timers and dialogs all refer back to this fragment, so its view must
 * exist whenever those callbacks fire.
 */
@AndroidEntryPoint
class HomeFragment: Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    TurnOnNotificationsDialog.Listener, PlusBoxDisableNotificationsDialog.Listener,
    HorizonActions {

    /**
     * Injected before the fragment is used. Every in-app navigation here goes through
     * safeNavigateToDeeplink with this provider, and every terms or privacy page opens in a custom
     * tab through it.
     */
    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Built fresh in each onViewCreated by createReviewCounter. onDestroyView checks isInitialized
     * before cancelling, so a teardown that runs before any counter was created does not throw.
     */
    private lateinit var reviewCounter: CountDownTimer

    /**
     * Scoped to this fragment instance, not to its view. Its state and LiveData survive a view
     * being destroyed and recreated, for example after returning from the back stack.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    // Horizon specific properties
    private val horizonViewModel: HorizonViewModel by viewModels()

    /**
     * Seeded with 0L, so any subscriber, such as a countdown view attached before the first tick,
     * receives a value at once. It is created lazily on first access, which is the adapter or
     * banner timer that needs it.
     */
    private val subject: BehaviorSubject<Long> by lazy { BehaviorSubject.create(0L) }
    /**
     * Every consumer subscribes to this main-thread view, not to the raw subject. Countdown views
     * can then update widgets whatever thread pushes values into the subject.
     */
    private val timerObservable: Observable<Long> by lazy { subject.observeOn(AndroidSchedulers.mainThread()) }
    /**
     * Gates sendScreenViewEvent so the screen event goes out once per view creation. homeLayout
     * can emit many times, on every resume, refresh and retry. onViewCreated sets the flag back to
     * true, and the first non-null layout clears it.
     */
    private var isFirstStart: Boolean = true

    /**
     * Cached from the isUserLoggedIn LiveData and read only when updateHomeLayout builds cells. A
     * layout that arrives before the first login emission is therefore built with false.
     */
    private var isLoggedIn: Boolean = false

    /**
     * Created lazily on the fragment, not per view, so the same adapter and its cells are
     * reattached when the view is recreated. That is why updateHomeLayout can find cells already
     * present and choose updateCells over setCells. Every HorizonActions callback here asks this
     * adapter for a cell's Y index through getLayoutCellPosition.
     */
    private val horizonAdapter by lazy { HorizonAdapter(this, timerObservable, horizonViewModel.remoteConfig) }

    // Widget specific properties
    private var contextId: String? = null
    /**
     * Taken from a home deep link in onViewCreated. updateHomeLayout reads it once to scroll to
     * the matching cell and then sets it back to null, so later layout refreshes do not jump the
     * list again.
     */
    private var componentType: String? = null
    /**
     * Used only when the home deep link carries origin=widget, to report the widget click.
     */
    private val widgetViewModel: WidgetViewModel by viewModels()

    // Carousel scroll position
    private var lastSlotsPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so the wishlist request is not
        // repeated when the view is recreated.
        homeViewModel.getWishlistProducts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set back to true for every new view, so the first layout shown in this view sends one
        // screen event even if an earlier view already sent one.
        isFirstStart = true

        // The navigation library stores the launching intent in the arguments under this key.
        // Reading it lets the home screen pick up query parameters from a link that opened it.
        arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")?.let { intent ->
            intent.data?.let { data ->
                if (data.path == "/home") {
                    // Kept in a field, not read again from the intent, because the intent's data
                    // is cleared below. Every later getHomeLayout, timer and refresh call reuses
                    // this value.
                    contextId = data.getQueryParameter("contextId")
                    componentType = data.getQueryParameter("componentType")
                    // Only widget-originated links update the marketing info and send the widget
                    // click event. Other home links set contextId and componentType only.
                    if (data.getQueryParameter("origin") == "widget") {
                        horizonViewModel.updateSearchlightMarketingInfo(data)
                        widgetViewModel.sendWidgetClickSearchlightEvent()
                    }
                    // Clearing the data means that a recreated view reading the same arguments
                    // finds no path. The widget click event and the parameter parsing then run
                    // once per link.
                    intent.data = null
                }
            }
        }

        // The list and its adapter are attached before any observer is registered, so the first
        // layout delivered to homeLayout finds a RecyclerView ready to receive cells.
        setHomeRecyclerView()
        setObservables()
        setOnErrorButtonClickListener()
        setOnPullToRefreshListener()
        setPromoCalendarItemDetailsDialogFragmentListener()
        setQuateVelCloseFragmentListener()

        // Runs on every view creation, before the layout request made in onResume.
        homeViewModel.removeUnsupportedCurrencies()
        homeViewModel.sendFirebaseScreenViewEvent()

        // Paired with sendTalsanoLeaveScreenEvent in onDestroyView, so each view lifetime reports
        // one enter and one leave.
        homeViewModel.sendTalsanoEnterScreenEvent()

        // Starts the permission check, the ten-second review countdown and the consent check each
        // time the view is created, independent of whether the layout has loaded.
        checkPushNotification()
        createReviewCounter()
        checkConsentMode()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        // The bottom navigation highlight is set before super.onResume, so the home tab is
        // selected whichever way the user came back.
        bottomNavigationActionListener.selectHome()
        super.onResume()

        // Home specific
        homeViewModel.isUserLoggedIn()
        // Paired with showDiscountCodeView(false) in onPause, so the discount code view is shown
        // only while this screen is resumed.
        homeViewModel.showDiscountCodeView(true)
        // Checked on every resume because the user may have changed notification settings
        // elsewhere, including the app settings page that openAppSettings opens from this screen.
        homeViewModel.checkNotificationStatus(
            requireContext(),
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        )

        // Horizon specific
        horizonViewModel.refreshUserLoggedIn()
        // The shared subject and the deep-link contextId go to the timer before the layout
        // request. Cells built from the new layout then attach to a timer that is already set up.
        horizonViewModel.createTimer(subject, contextId)
        // The layout is requested again on every resume, so returning to home always refreshes the
        // content, using the contextId kept from the opening deep link.
        horizonViewModel.getHomeLayout(contextId)
        // The happy-hours, welcome-discount and bundles helpers are cleared on every resume, after
        // the new layout request.
        horizonViewModel.clearHappyHoursHelpers()
        horizonViewModel.clearWelcomeDiscountHelpers()
        horizonViewModel.clearBundlesHelpers()
    }

    override fun onStart() {
        super.onStart()
        homeViewModel.setScreenViewEvent()
        // Cleared on each start, before the list becomes visible again, so the list of ad-service
        // offers submitted while on screen starts empty for this visit.
        horizonViewModel.clearListOfSubmittedAdServiceOffersOnScreen()
        // Called on every start, so the bottom bar exists even when home is the first screen
        // shown.
        bottomNavigationActionListener.initBottomNavigationBarIfNot()
    }

    override fun onPause() {
        // The view model subscription is cleared and the discount code view hidden before
        // super.onPause, the reverse of the onResume steps.
        homeViewModel.clearSubscription()
        homeViewModel.showDiscountCodeView(false)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling stops a pending onFinish. Without it, checkIsReviewAdded could still run up
        // to ten seconds after the user has left the screen.
        if (::reviewCounter.isInitialized) {
            reviewCounter.cancel()
        }
        homeViewModel.sendTalsanoLeaveScreenEvent()

        // Called after the leave event, once the view is gone.
        horizonViewModel.onScreenChanged()
    }

    // Home specific
    private fun setHomeRecyclerView() {
        // A LinearLayoutManager is required by showHappyHoursFloatingBannerBasedOnScrollPosition,
        // which casts the layout manager to that type to read the first and last visible
        // positions.
        with(binding.fragmentHomeRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = horizonAdapter
            // Every scroll change re-evaluates the happy-hours floating banner, so the banner
            // tracks whether the happy-hours cell is on screen.
            setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                showHappyHoursFloatingBannerBasedOnScrollPosition(scrollY, scrollY, false)
                // Collapsing depends only on the previous offset reported being non-zero. An event
                // that starts from offset 0 leaves the discount code view as it is.
                if (oldScrollY != 0) homeViewModel.setDiscountCodeViewCollapsed(true)
            }
        }
    }

    private fun checkPushNotification() {
        // POST_NOTIFICATIONS is a runtime permission from Android 13 (TIRAMISU) on. Older versions
        // skip this check entirely, and the push reminder dialog is considered only while the
        // permission is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if ((ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) !=
                        PackageManager.PERMISSION_GRANTED)) {
                homeViewModel.checkPushReminderDialog()
            }
        }
    }

    private fun createReviewCounter() {
        // Counts down 10 000 ms in 1 000 ms steps, so the check fires about ten seconds after the
        // view is created. The counter is cancelled if the view is destroyed first.
        reviewCounter = object: CountDownTimer(
            10000L,
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates: a tick at 9 999 ms left logs 9s, one at 10 000 ms
                // logs 10s.
                Timber.d("Review will be checked in ${millisUntilFinished / 1000}s")
            }

            override fun onFinish() {
                // The answer comes back through the showReviewDialog LiveData. When that LiveData
                // becomes true, setupRateAppFeature starts the rate-app dialog chain.
                homeViewModel.checkIsReviewAdded()
            }
        }.start()
    }

    private fun checkConsentMode() {
        // The consent dialog is shown until the view model reports the user was already asked.
        // showConsentModeDialog also skips it if one is already attached.
        if (!homeViewModel.whetherAskedConsentMode()) {
            showConsentModeDialog()
        }
    }

    private fun setObservables() {
        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again with the next view, without duplicate callbacks. A false value here
        // is ignored, not used to dismiss an open dialog.
        homeViewModel.showNotificationDialog.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog) showNotificationsEnableDialog()
        }

        homeViewModel.showReviewDialog.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog) {
                Timber.d("The buyer will be asked for review!")
                setupRateAppFeature()
            }
        }

        horizonViewModel.run {

            // A null layout is the failure case: the error view is shown and the list hidden. A
            // non-null layout reverses that and then rebuilds the cells.
            homeLayout.observe(viewLifecycleOwner) { horizonLayout ->
                horizonLayout?.run {
                    binding.fragmentHomeErrorView.root.visibility = View.GONE
                    binding.fragmentHomeRecyclerView.visibility = View.VISIBLE

                    // Sent before the cells are rebuilt. isFirstStart limits it to the first
                    // layout per view, so refreshes do not repeat the screen event.
                    sendScreenViewEvent(meta?.pageId)
                    updateHomeLayout(this)
                } ?: run {
                    binding.fragmentHomeErrorView.root.visibility = View.VISIBLE
                    binding.fragmentHomeRecyclerView.visibility = View.GONE
                }
            }

            // Drives only the swipe-refresh spinner. Every loading change, true or false, also
            // hides the error view through updateProgressBarVisibility.
            isLoading.observe(viewLifecycleOwner) { isLoading ->
                updateProgressBarVisibility(isLoading)
            }

            // The value is ignored; any emission ends the splash animation on the hosting
            // activity.
            hideSplashScreen.observe(viewLifecycleOwner) {
                SplashScreenDialog.setEndSplashScreenAnimation(requireActivity() as BaseActivity)
            }

            // The cart helper gets this fragment, the URL opener and the activity so it can react
            // to the error in the UI. It is also handed a block that passes the error body to
            // logError.
            cartError.observe(viewLifecycleOwner) { cartErrorBody ->
                CartInfoHelper.handleCartError(
                    cartErrorBody,
                    this@HomeFragment,
                    urlOpener,
                    requireActivity()
                ) {
                    logError(cartErrorBody)
                }
            }

            isUserLoggedIn.observe(viewLifecycleOwner) { isUserLoggedIn ->
                this@HomeFragment.isLoggedIn = isUserLoggedIn
            }

            // The view model decides whether the dialog is due, after
            // checkIfHappyHoursDialogShouldBeDisplayed is called from a cell. This observer only
            // shows it, and the dialog function itself refuses to open a second copy.
            showHappyHoursDialog.observe(viewLifecycleOwner) { happyHoursDeal ->
                showHappyHoursDialog(happyHoursDeal)
            }

            // A deal sets up the whole banner. Null hides it, which is also what happens after the
            // close button asks the view model to hide the banner.
            showHappyHoursFloatingBanner.observe(viewLifecycleOwner) { happyHoursDeal ->
                if (happyHoursDeal != null) {
                    setupHappyHoursFloatingBanner(happyHoursDeal)
                } else {
                    showHappyHoursFloatingBanner(false)
                }
            }

            // Whichever add-to-cart call made the view model emit here, the result is the same
            // navigation to the cart screen.
            productAddedToCart.observe(viewLifecycleOwner) {
                navigateToCart()
            }

            // A separate progress bar from the swipe-refresh spinner that isLoading drives, so the
            // two can show at different times.
            showProgressBar.observe(viewLifecycleOwner) { shouldShow ->
                binding.fragmentHomeProgressBar.visibility = if (shouldShow) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // The event's value is ignored; the layout is fetched again with the current
            // contextId.
            refreshLayout.observe(viewLifecycleOwner) {
                this.getHomeLayout(contextId)
            }
        }
    }

    private fun setOnErrorButtonClickListener() {
        with(binding) {
            fragmentHomeErrorView.errorViewTryAgainButton.setOnClickListener {
                // Retrying reuses the contextId from the opening deep link, so a failed context
                // page is retried as that page, not as the plain home screen.
                horizonViewModel.getHomeLayout(contextId)
            }
        }
    }

    private fun setOnPullToRefreshListener() {
        with(binding) {
            fragmentHomeSwipeRefreshLayout.setOnRefreshListener {
                horizonViewModel.run {
                    // Called before getHomeLayout, so the fetch started by pull-to-refresh runs
                    // after the home unique id has been set.
                    setHomeUniqueId()
                    getHomeLayout(contextId)
                }
            }
        }
    }

    private fun setPromoCalendarItemDetailsDialogFragmentListener() {
        // The dialog's name, product id and discount token are optional and may stay null. The
        // offer id is required: without it the result is ignored, with no event and no cart call.
        setFragmentResultListener("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_REQUEST_KEY") { _, bundle ->
            var productName: String? = null
            var productId: String? = null
            var discountToken: String? = null
            bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_NAME_KEY")
                ?.let { productName = it }
            bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_ID_KEY")
                ?.let { productId = it }
            bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_DISCOUNT_TOKEN_KEY")
                ?.let { discountToken = it }
            bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_OFFER_ID_KEY")
                ?.let { offerId ->
                    VatMossChooseDialog.runAfterVatMossCheck(
                        horizonViewModel.isVatMossChooseDialogRequired(),
                        "home",
                        this@HomeFragment
                    ) {
                        horizonViewModel.run {
                            sendAddToCartCalendarDealClickedEvent(
                                offerId,
                                productName,
                                productId,
                                "home"
                            )
                            addToCartCalendarPromoItem(offerId, discountToken)
                        }
                    }
                }
        }
    }

    private fun showCategoryListDialogFragment() {
        safeNavigateToDeeplink("g2a://g2a.com/category_list", urlOpener, requireActivity())
    }

    private fun navigateToCart() {
        safeNavigateToDeeplink("g2a://g2a.com/cart", urlOpener, requireActivity())
    }

    // Horizon related methods
    private fun sendScreenViewEvent(pageId: String?) {
        // The flag is cleared right after the first send, so later layout emissions in the same
        // view skip this event.
        if (isFirstStart) {
            homeViewModel.sendSearchlightScreenEvent(pageId)
            isFirstStart = false
        }
    }

    override fun refreshLayout() {
        // Also called when the result listener in setQuateVelCloseFragmentListener fires, reusing
        // the deep-link contextId.
        horizonViewModel.getHomeLayout(contextId)
    }

    override fun onCheapProductClick(
        cheapProduct: CheapProduct,
        componentXIndex: Int?,
        cheapProductsCell: CheapProductsCell?
    ) {
        // A cheap-products entry without upToPrice does nothing: no analytics and no navigation.
        // The same max-price deep link is used for the event and for navigation, so both always
        // refer to the same target.
        cheapProduct.upToPrice?.let { upToPrice ->
            val deepLink = DeepLinkHelper.createSearchMaxPriceDeepLink(upToPrice)
            horizonViewModel.run {
                sendSearchlightComponentTapEvent(
                    componentName = ComponentTypes.CHEAP_PRODUCTS.componentName,
                    componentId = cheapProduct.componentId,
                    componentSection = cheapProduct.componentSection,
                    componentUniqueId = cheapProduct.componentId,
                    componentDeeplink = deepLink,
                    componentDeepName = requireContext().getStringInDifferentLanguage(
                        com.g2a.feature.home.R.string.home_cheap_title,
                        "en"
                    ),
                    componentXIndex = componentXIndex,
                    componentYIndex = horizonAdapter.getLayoutCellPosition(cheapProductsCell),
                    screenName = "home"
                )
                // The Firebase box event carries the price limit as its label and has no slug, so
                // null is passed in the third slot.
                sendFirebaseBoxClickedEvent(
                    ComponentTypes.CHEAP_PRODUCTS.componentName,
                    upToPrice,
                    null,
                    "Home screen"
                )
            }
            safeNavigateToDeeplink(deepLink, urlOpener, requireActivity())
        }
    }

    override fun onDiscountCodeCopyClick(model: DiscountCodeCell) {
        val deviceClipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies only the plain code text under the label "Key", replacing whatever was on the
        // clipboard, then confirms with a short toast.
        val clip = ClipData.newPlainText("Key", model.discountCode)
        deviceClipboardManager.setPrimaryClip(clip)

        Toasty.shortToast(
            requireContext(),
            requireContext().getString(com.g2a.feature.landing_page.R.string.copied_to_clipboard)
        )
    }

    override fun onDiscountCodeTermsAndConditionsClick(model: DiscountCodeCell) {
        urlOpener.openUrlInChromeCustomTab(model.termsAndConditionsUrl, requireActivity())
    }

    override fun onDiscoverCategoriesClick(model: CategoriesCell?) {
        // The whole categories section is tapped here, not a single category, so X is fixed at 0
        // and the deep link is the category list. A null model still sends the event, with null
        // ids.
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = ComponentTypes.CATEGORIES.componentName,
            componentId = model?.componentId,
            componentSection = model?.componentSection,
            componentUniqueId = model?.componentId,
            componentDeeplink = "g2a://g2a.com/category_list",
            componentDeepName = requireContext().getStringInDifferentLanguage(
                com.g2a.feature.home.R.string.home_categories_title,
                "en"
            ),
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            screenName = "home"
        )
        showCategoryListDialogFragment()
    }

    override fun onFortuneWheelReminderClick(nextSpinAvailableDate: Date?) {
        // The reminder is stored before notifications are checked, so it is kept even when the
        // system prompt or settings page follows.
        horizonViewModel.setFortuneWheelReminder(requireContext(), nextSpinAvailableDate)
        // With notifications off, Android 13+ asks for the permission and older versions open the
        // app settings page. The cell checkbox is then left to permissionLauncher, which ticks it
        // once the permission is granted and a reminder date exists.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                openAppSettings()
            }
        } else {
            // Notifications already on: the fortune wheel cell shows the reminder as set right
            // away.
            updateFortuneWheelCell(true)
        }
    }

    override fun onFortuneWheelReminderUncheckClick(fortuneWheelCell: FortuneWheelCell?) {
        // Removing the reminder needs no permission, so the cell is unticked unconditionally
        // afterwards.
        horizonViewModel.removeReminderFromFortuneWheel(
            requireContext(),
            fortuneWheelCell?.nextSpinAvailableDate
        )
        updateFortuneWheelCell(false)
    }

    override fun onFortuneWheelSpinClick() {
        safeNavigateToDeeplink(DeepLinkHelper.createFortuneWheelDeepLink(), urlOpener, requireActivity())
    }

    override fun onFortuneWheelDisplayed(
        fortuneWheelCell: FortuneWheelCell?,
        componentVersion: ComponentVersion
    ) {
        horizonViewModel.run {
            // Display event for the fortune wheel: X is fixed at 0 and Y is the cell's layout
            // position from the adapter. A null cell reports null ids.
            sendComponentDisplayFortuneWheelByPositionSearchlightEvent(
                fortuneWheelCell?.componentId,
                fortuneWheelCell?.componentUniqueId,
                fortuneWheelCell?.componentSection,
                null,
                0,
                horizonAdapter.getLayoutCellPosition(fortuneWheelCell),
                componentVersion,
                "home"
            )
        }
    }

    override fun omFortuneWheelClick(
        fortuneWheelCell: FortuneWheelCell?,
        componentVersion: ComponentVersion
    ) {
        horizonViewModel.run {
            // Tap counterpart of the display event above, with the same indices. It only reports
            // and does not navigate; spinning navigates through onFortuneWheelSpinClick.
            sendSearchlightFortuneWheelComponentTapEvent(
                componentId = fortuneWheelCell?.componentId,
                componentUniqueId = fortuneWheelCell?.componentUniqueId,
                componentSection = fortuneWheelCell?.componentSection,
                componentDeepName = null,
                componentXIndex = 0,
                componentYIndex = horizonAdapter.getLayoutCellPosition(fortuneWheelCell),
                componentVersion = componentVersion,
                screenName = "home"
            )
        }
    }

    override fun onHappyHoursDisplayed(
        isSlot: Boolean,
        happyHoursCell: HappyHoursCell?,
        positionInSlots: Int?,
        componentVersion: ComponentVersion
    ) {
        // Index rule shared by the happy-hours and banner callbacks: inside the slots carousel, Y
        // is 0 and X is the slot position; standalone, Y is the layout position and X is 0. For
        // example, positionInSlots 2 gives X 2 and Y 0, while a standalone cell at layout position
        // 4 gives X 0 and Y 4.
        val componentYIndex = if (isSlot) {
            0
        } else {
            horizonAdapter.getLayoutCellPosition(happyHoursCell)
        }
        val componentXIndex = if (isSlot) {
            positionInSlots
        } else {
            0
        }
        // Only the first deal describes the event. A missing cell, missing deals or an empty list
        // makes the receiver null, so the product id, offer id and name are reported as null.
        with(happyHoursCell?.happyHoursDetails?.deals?.getOrNull(0)) {
            horizonViewModel.run {
                sendSearchlightHappyHoursAppComponentDisplayEvent(
                    version = componentVersion,
                    hhCell = happyHoursCell,
                    componentXIndex = componentXIndex,
                    componentYIndex = componentYIndex,
                    screenName = "home",
                    productId = this@with?.productId,
                    offerId = this@with?.offerId,
                    productName = this@with?.productName
                )
            }
        }
    }

    override fun onHappyHoursClicked(
        isSlot: Boolean,
        happyHoursCell: HappyHoursCell?,
        positionInSlots: Int?,
        componentVersion: ComponentVersion,
        clickLocation: HappyHoursClickLocation
    ) {
        // Same slot-versus-layout index rule as the display callback, so a tap and its display
        // event report matching coordinates.
        val componentYIndex = if (isSlot) {
            0
        } else {
            horizonAdapter.getLayoutCellPosition(happyHoursCell)
        }
        val componentXIndex = if (isSlot) {
            positionInSlots
        } else {
            0
        }
        with(happyHoursCell?.happyHoursDetails?.deals?.getOrNull(0)) {
            horizonViewModel.run {
                sendSearchlightHappyHoursAppComponentTapEvent(
                    version = componentVersion,
                    hhCell = happyHoursCell,
                    componentXIndex = componentXIndex,
                    componentYIndex = componentYIndex,
                    clickLocation = clickLocation,
                    screenName = "home",
                    productId = this@with?.productId,
                    offerId = this@with?.offerId,
                    productName = this@with?.productName
                )
            }
        }
    }

    override fun onHappyHoursDealReminderClick(happyHoursDeal: HappyHoursDeal) {
        // A deal without an id is ignored completely, with no reminder and no permission prompt.
        happyHoursDeal.id?.run {
            // The reminder's deep link points at the home screen with componentType "happyHours",
            // the same component name that updateHomeLayout and the floating banner look up with
            // getCellWithComponent.
            horizonViewModel.setHappyHoursDealReminder(
                context = requireContext(),
                happyHoursDeal = happyHoursDeal,
                deepLink = DeepLinkHelper.createHomeDeepLink(componentType = "happyHours")
            )
            // With notifications off, Android 13+ asks for the permission and older versions open
            // the app settings page. The dialog and cell are then updated by permissionLauncher
            // only if the permission is granted.
            if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    openAppSettings()
                }
            } else {
                // Updates the open dialog first, if any, then the cell. Updating the cell also
                // shows the confirmation toast.
                updateHappyHoursDialog(true)
                updateHappyHoursCell(true)
            }
        }
    }

    override fun onHappyHoursDealReminderUncheckClick(happyHoursDeal: HappyHoursDeal) {
        // Unlike setting a reminder, removal skips the permission check and updates the dialog and
        // cell right away.
        horizonViewModel.removeHappyHoursDealReminder(requireContext(), happyHoursDeal)
        updateHappyHoursDialog(false)
        updateHappyHoursCell(false)
    }

    override fun checkIfHappyHoursDialogShouldBeDisplayed(happyHoursDeal: HappyHoursDeal) {
        // The view model decides. If the dialog is due, the answer comes back through
        // showHappyHoursDialog.
        horizonViewModel.checkIfHappyHoursDialogShouldBeDisplayed(happyHoursDeal)
    }

    override fun checkIfHappyHoursFloatingBannerShouldBeDisplayed(happyHoursDeal: HappyHoursDeal) {
        // The view model decides. If the banner is due, the answer comes back through the
        // showHappyHoursFloatingBanner LiveData.
        horizonViewModel.checkIfHappyHoursFloatingBannerShouldBeDisplayed(happyHoursDeal)
    }

    override fun onHappyHoursProductBuyNowBannerClick(
        happyHoursDeal: HappyHoursDeal,
        componentId: String?,
        componentSection: String?,
        componentUniqueId: String?,
        sectionTitle: String,
        componentXIndex: Int?,
        model: HappyHoursCell?
    ) {
        // The price is converted to Double and is null if the deal has no pricing. The remaining
        // parameters of this callback are not used here.
        horizonViewModel.onDealClickListener(
            happyHoursDeal.offerId,
            happyHoursDeal.productId,
            happyHoursDeal.productName,
            happyHoursDeal.pricing?.price?.toDouble(),
            happyHoursDeal.discountToken,
            "home",
            "Home screen"
        )
    }

    override fun getBundleScrollPosition(componentId: String?): Int? {
        // Bundle carousel positions are kept in the view model, paired with
        // saveBundleScrollPosition, so they survive the view and adapter cells being rebuilt.
        return horizonViewModel.getBundleScrollPosition(componentId)
    }

    override fun onWelcomeDiscountCodeDisplayed(welcomeDiscountCodeCell: WelcomeDiscountCodeCell?) {
        horizonViewModel.run {
            // The section component id is used as both the component id and the unique id. The
            // discount value and unit are reported as given by the cell and are null if the cell
            // is null.
            sendComponentDisplayWelcomeDiscountCodeSearchlightEvent(
                componentId = welcomeDiscountCodeCell?.horizonSectionComponentId,
                componentUniqueId = welcomeDiscountCodeCell?.horizonSectionComponentId,
                componentSection = welcomeDiscountCodeCell?.componentSection,
                componentDeepName = "welcome-discount",
                componentXIndex = 0,
                componentYIndex = horizonAdapter.getLayoutCellPosition(welcomeDiscountCodeCell),
                screenName = "home",
                discountValue = welcomeDiscountCodeCell?.discountValue,
                discountUnit = welcomeDiscountCodeCell?.discountUnit,
                componentName = "welcomeDiscount"
            )
        }
    }

    override fun onWelcomeDiscountCodeCopyClick(welcomeDiscountCodeCell: WelcomeDiscountCodeCell) {
        val deviceClipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Same clipboard copy as onDiscountCodeCopyClick, followed by a tap event marked COPY. A
        // tap on the graphic is reported as GRAPHIC in onWelcomeDiscountCodeClick.
        val clip = ClipData.newPlainText("Key", welcomeDiscountCodeCell.discountCode)
        deviceClipboardManager.setPrimaryClip(clip)

        Toasty.shortToast(
            requireContext(),
            requireContext().getString(com.g2a.feature.landing_page.R.string.copied_to_clipboard)
        )

        horizonViewModel.sendSearchlightWelcomeDiscountCodeTapEvent(
            welcomeDiscountCodeCell = welcomeDiscountCodeCell,
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(welcomeDiscountCodeCell),
            screenName = "home",
            clickLocation = WelcomeDiscountCodeClickLocation.COPY
        )
    }

    override fun onWelcomeDiscountCodeTermsAndConditionsClick(model: WelcomeDiscountCodeCell) {
        urlOpener.openUrlInChromeCustomTab(model.termsAndConditionsUrl, requireActivity())
    }

    override fun onWelcomeDiscountCodeClick(model: WelcomeDiscountCodeCell) {
        // Only reports the tap; no navigation follows.
        horizonViewModel.sendSearchlightWelcomeDiscountCodeTapEvent(
            welcomeDiscountCodeCell = model,
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            screenName = "home",
            clickLocation = WelcomeDiscountCodeClickLocation.GRAPHIC
        )
    }

    override fun onQuateVelDisplayed(
        model: QuateVelCell,
        componentVersion: QuateVelViewType
    ) {
        // Passes the cell's displayed view type through as the event version.
        horizonViewModel.sendSearchlightQuateVelAppComponentDisplayEvent(
            version = componentVersion,
            model = model,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            screenName = "home"
        )
    }

    override fun openQuateVel(model: QuateVelCell, clickLocation: QuateVelClickLocation) {
        // The dialog is shown on the parent fragment manager with this fragment as target and
        // request code 17.
        val quateVelFragment = QuateVelFragment.newInstance(model.termsAndConditionsUrl)
        quateVelFragment.setTargetFragment(this, 17)
        quateVelFragment.show(parentFragmentManager, "QuateVelFragment")

        // Reported with version READY_TO_OPEN for every click routed here, and with the click
        // location the cell passed.
        horizonViewModel.sendSearchlightQuateVelComponentTapEvent(
            componentId = model.componentId,
            componentUniqueId = model.componentUniqueId,
            componentSection = model.componentSection,
            componentDeepName = "bonus-box",
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            componentVersion = QuateVelViewType.READY_TO_OPEN,
            clickLocation = clickLocation,
            screenName = "home"
        )
    }

    override fun onRemindQuateVelClick(model: QuateVelCell) {
        // The view model gets the cell's layout position along with the cell, so it can locate and
        // toggle the reminder itself. Nothing is updated in this fragment.
        horizonViewModel.toggleQuateVelReminder(
            model = model,
            cellPosition = horizonAdapter.getLayoutCellPosition(model),
            context = requireContext()
        )
    }

    override fun onUserAgreementsLogInClick(model: UserAgreementsCell) {
        // The guest version of the component is reported before the login screen opens through
        // onUserUnauthorized.
        horizonViewModel.sendSearchlightUserAgreementsComponentTapEvent(
            componentId = model.horizonSectionComponentId,
            componentUniqueId = model.associatedComponentId,
            componentSection = model.componentSection,
            componentDeepName = "userAgreements",
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            componentVersion = ComponentVersion.USER_AGREEMENTS_GUEST,
            clickLocation = UserAgreementsClickLocation.LOGIN_BUTTON,
            screenName = "home"
        )
        onUserUnauthorized()
    }

    override fun onUserAgreementsPrivacyPolicyClick(model: UserAgreementsCell) {
        urlOpener.openUrlInChromeCustomTab(model.privacyPolicyUrl, requireActivity())
    }

    override fun onUserAgreementsDisplayed(model: UserAgreementsCell) {
        horizonViewModel.sendSearchlightUserAgreementsDisplayEvent(
            model = model,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            screenName = "home"
        )
    }

    override fun onUserAgreementsSubscribeClick(model: UserAgreementsCell) {
        // The agreements are updated first, and the tap event reports the
        // logged-in-without-agreements version with click location SUBSCRIBE.
        horizonViewModel.updateUserAgreements(
            model.userAgreements,
            "Home"
        )
        horizonViewModel.sendSearchlightUserAgreementsComponentTapEvent(
            componentId = model.horizonSectionComponentId,
            componentUniqueId = model.associatedComponentId,
            componentSection = model.componentSection,
            componentDeepName = "userAgreements",
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            componentVersion = ComponentVersion.USER_AGREEMENTS_LOGGED_USER_WITHOUT_AGREEMENTS,
            clickLocation = UserAgreementsClickLocation.SUBSCRIBE,
            screenName = "home"
        )
    }

    override fun onUserAgreementsTermsAndConditionsClick(model: UserAgreementsCell) {
        urlOpener.openUrlInChromeCustomTab(model.termsAndConditionsUrl, requireActivity())
    }

    override fun onUserUnauthorized() {
        // Opens login with request code 1. The user agreements login button also goes through
        // here.
        horizonViewModel.openLoginView(this, 1)
    }

    override fun onBundleAddToCartClick(bundle: HorizonBundleItem) {
        // The VAT choice check runs first. The bundle is added only inside the block that runs
        // after it, and a successful add reaches navigateToCart through productAddedToCart.
        VatMossChooseDialog.runAfterVatMossCheck(
            horizonViewModel.isVatMossChooseDialogRequired(),
            "home",
            this
        ) {
            horizonViewModel.addBundleToCart(bundle, "home")
        }
    }

    override fun onBundleDisplayed(
        bundle: HorizonBundleItem,
        bundlePosition: Int,
        componentId: String?,
        componentSection: String?,
        model: BundlesCell
    ) {
        // The bundle's position inside the cell is reported both as X and as bundlePosition. A
        // cell without a component name sends an empty string, not null.
        horizonViewModel.sendComponentDisplayBundleSearchlightEvent(
            componentName = model.componentName.orEmpty(),
            componentDeepName = model.sectionTitleEnglish,
            componentId = componentId,
            componentUniqueId = model.componentUniqueId,
            componentSection = componentSection,
            componentXIndex = bundlePosition,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            screenName = "home",
            bundle = bundle,
            bundlesCell = model,
            bundlePosition = bundlePosition
        )
    }

    override fun onBundleProductClick(
        product: ProductUnibox,
        position: Int,
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        model: BundlesCell,
        bundle: HorizonBundleItem
    ) {
        // X is the product's position in the bundle and Y the cell's layout position. The
        // product's own deep link is then opened.
        horizonViewModel.sendSearchlightComponentTapBundleProductEvent(
            componentId = componentId,
            screenName = "home",
            componentUniqueId = componentUniqueId,
            componentDeepName = null,
            componentSection = componentSection,
            bundleProduct = product,
            bundle = bundle,
            cell = model,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            componentXIndex = position

        )
        safeNavigateToDeeplink(product.deeplink, urlOpener, requireActivity())
    }

    override fun openPlusBox(model: PlusBoxCell, clickLocation: PlusBoxClickLocation) {
        // The tap is reported with version READY_TO_OPEN before the plus box deep link is opened.
        horizonViewModel.sendSearchlightPlusBoxComponentTapEvent(
            componentId = model.componentId,
            componentUniqueId = model.componentUniqueId,
            componentSection = model.componentSection,
            componentDeepName = "plus-box",
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            componentVersion = PlusBoxViewType.READY_TO_OPEN,
            clickLocation = clickLocation,
            screenName = "home"
        )
        openPlusBoxFragment()
    }

    override fun onRemindPlusBoxClick(model: PlusBoxCell) {
        // The reminder is set only when notifications are already on. When they are off, the
        // permission prompt or settings page opens instead. permissionLauncher does not touch the
        // plus box cell, so the reminder is set on a later tap once notifications are on.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                openAppSettings()
            }
        } else {
            // A tap toggles the reminder: if none is set, it is set and the cell updated; if one
            // is set, the disable dialog asks first, and its confirmation comes back in
            // onPlusBoxDisableNotifications.
            if (!model.isReminderSet) {
                horizonViewModel.setPlusBoxReminder(true)
                updatePlusBoxCell(true)
            } else {
                showPlusBoxNotificationsDisableDialog()
            }
        }
        // Sent after every branch, including the permission path, with version NOT_OPENED and the
        // remind-button location.
        horizonViewModel.sendSearchlightPlusBoxComponentTapEvent(
            componentId = model.componentId,
            componentUniqueId = model.componentUniqueId,
            componentSection = model.componentSection,
            componentDeepName = "plus-box",
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            componentVersion = PlusBoxViewType.NOT_OPENED,
            clickLocation = PlusBoxClickLocation.REMIND_BUTTON,
            screenName = "home"
        )
    }

    override fun openPlusBoxLandingPage(model: PlusBoxCell, clickLocation: PlusBoxClickLocation) {
        // The tap is reported with version BANNER before the plus box landing page opens.
        horizonViewModel.sendSearchlightPlusBoxComponentTapEvent(
            componentId = model.componentId,
            componentUniqueId = model.componentUniqueId,
            componentSection = model.componentSection,
            componentDeepName = "plus-box",
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            componentVersion = PlusBoxViewType.BANNER,
            clickLocation = clickLocation,
            screenName = "home"
        )
        showPlusBoxLandingPage()
    }

    override fun onPlusBoxDisplayed(
        model: PlusBoxCell,
        componentVersion: PlusBoxViewType
    ) {
        horizonViewModel.sendSearchlightPlusBoxAppComponentDisplayEvent(
            version = componentVersion,
            model = model,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            screenName = "home"
        )
    }

    override fun addPlusBoxOfferToCart(model: PlusBoxCell, clickLocation: PlusBoxClickLocation) {
        // Nothing happens when the plus box has no add-to-cart product. Missing meta or price
        // fields are passed as null.
        model.horizonPlusBox?.addToCart?.product?.let { addToCartProduct ->
            horizonViewModel.onPlusBoxAddToCart(
                addToCartProduct.meta?.offerId,
                addToCartProduct.meta?.productId,
                addToCartProduct.name,
                addToCartProduct.price?.amount?.toDouble(),
                addToCartProduct.cartItem?.discountToken,
                "home",
                "Home screen"
            )
        }
    }

    override fun onBannerClick(isSlot: Boolean, bannerCell: BannerCell?, positionInSlots: Int?) {
        // The Firebase event only names the banner kind; position and ids go in the tap event
        // below.
        horizonViewModel.sendFirebaseBannerClickedEvent("Banner")

        val componentYIndex = if (isSlot) {
            0
        } else {
            horizonAdapter.getLayoutCellPosition(bannerCell)
        }
        val componentXIndex = if (isSlot) {
            positionInSlots
        } else {
            0
        }
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = ComponentTypes.BANNER.componentName,
            componentId = bannerCell?.componentId,
            componentSection = bannerCell?.componentSection,
            componentUniqueId = bannerCell?.componentUniqueId,
            componentDeeplink = bannerCell?.deepLink.orEmpty(),
            componentDeepName = if (isSlot) bannerCell?.deepLink else null,
            componentXIndex = componentXIndex,
            componentYIndex = componentYIndex,
            screenName = "home"
        )
        val deepLink = bannerCell?.deepLink
        // A null deep link parses as an empty string, whose path is not the custom-sale path, so
        // null is passed on unchanged to safeNavigateToDeeplink.
        val uri = Uri.parse(deepLink.orEmpty())
        // Custom sale links are rewritten into promo deep links
        val targetDeepLink = if (uri.path == "/customsale") {
            DeepLinkHelper.createPromoDeepLink(uri)
        } else {
            deepLink
        }
        safeNavigateToDeeplink(targetDeepLink, urlOpener, requireActivity())
    }

    override fun onProductBannerClick(
        isSlot: Boolean,
        productBannerCell: ProductBannerCell?,
        positionInSlots: Int?
    ) {
        horizonViewModel.sendFirebaseBannerClickedEvent("Product banner")

        // Fields are read from the product banner inside the cell. A null cell or banner reports
        // null ids and navigates with an empty URL.
        with(productBannerCell?.productBanner) {
            val componentYIndex = if (isSlot) {
                0
            } else {
                horizonAdapter.getLayoutCellPosition(productBannerCell)
            }
            val componentXIndex = if (isSlot) {
                positionInSlots
            } else {
                0
            }
            horizonViewModel.sendSearchlightComponentTapEvent(
                componentName = ComponentTypes.PRODUCT_BANNER.componentName,
                componentId = productBannerCell?.componentId,
                componentSection = productBannerCell?.componentSection,
                componentUniqueId = productBannerCell?.componentUniqueId,
                componentDeeplink = this?.url.orEmpty(),
                componentDeepName = if (isSlot) this?.url else null,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                screenName = "home",
                productId = this?.catalogId,
                productName = this?.name
            )
            // Navigates to the banner URL, or an empty string if there is none.
            safeNavigateToDeeplink(this?.url.orEmpty(), urlOpener, requireActivity())
        }
    }

    override fun onProductDealOfTheDayClick(
        isSlot: Boolean,
        dealOfTheDayCell: DealOfTheDayCell?,
        positionInSlots: Int?
    ) {
        horizonViewModel.sendFirebaseBannerClickedEvent("DealOfTheDayBanner")

        // Reads the deal's product. X and Y follow the same slot-versus-layout rule as the other
        // banners. The event is reported with the BANNER component name and a null deep name.
        with(dealOfTheDayCell?.dealOfTheDayDetails?.product) {
            val componentXIndex = if (isSlot) {
                positionInSlots
            } else {
                0
            }
            val componentYIndex = if (isSlot) {
                0
            } else {
                horizonAdapter.getLayoutCellPosition(dealOfTheDayCell)
            }
            horizonViewModel.sendSearchlightComponentTapEvent(
                componentName = ComponentTypes.BANNER.componentName,
                componentId = dealOfTheDayCell?.componentId,
                componentSection = dealOfTheDayCell?.componentSection,
                componentUniqueId = dealOfTheDayCell?.componentUniqueId,
                componentDeeplink = this?.url.orEmpty(),
                componentDeepName = null,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                screenName = "home",
                productId = this?.productId,
                productName = this?.productName,
                offerId = this?.offerId
            )
            safeNavigateToDeeplink(this?.url.orEmpty(), urlOpener, requireActivity())
        }
    }

    override fun onProductBuyNowBannerClick(
        hotDeal: ProductDealOfTheDay,
        componentId: String?,
        componentSection: String?,
        componentUniqueId: String?,
        sectionTitle: String,
        componentXIndex: Int?,
        model: DealOfTheDayCell?
    ) {
        // The whole block waits for the VAT choice check, so the cart call and the analytics event
        // both happen only after it.
        VatMossChooseDialog.runAfterVatMossCheck(
            horizonViewModel.isVatMossChooseDialogRequired(),
            "home",
            this
        ) {
            horizonViewModel.onDealClickListener(
                hotDeal.offerId,
                hotDeal.productId,
                hotDeal.productName,
                hotDeal.pricing?.price?.toDouble(),
                hotDeal.discountToken,
                "home",
                "Home screen"
            )
            // An empty section title is replaced with the English deal-of-the-day string, so the
            // reported name never depends on the device language or on an empty title.
            val sectionTitleEnglish = if (sectionTitle.isEmpty()) {
                requireContext().getStringInDifferentLanguage(R.string.home_deal_of_the_day, "en")
            } else {
                sectionTitle
            }
            horizonViewModel.sendSearchlightComponentTapEvent(
                componentName = ComponentTypes.DEAL_OF_THE_DAY.componentName,
                componentId = componentId,
                componentSection = componentSection,
                componentUniqueId = componentUniqueId,
                componentDeeplink = null,
                componentDeepName = sectionTitleEnglish,
                componentXIndex = componentXIndex,
                componentYIndex = horizonAdapter.getLayoutCellPosition(model),
                screenName = "home",
                productId = hotDeal.productId,
                offerId = hotDeal.offerId,
                productName = hotDeal.productName
            )
        }
    }

    override fun onPromoCalendarItemClick(
        deal: Deal,
        model: PromoCalendarCell?
    ) {
        // The first tap on a closed deal only opens it: the view model is told when the deal has
        // an id, and the flag is set locally either way. A second tap on the now-open deal shows
        // its details dialog.
        if (deal.isOpen) {
            showPromoCalendarItemDetailsDialogFragment(deal)
        } else {
            deal.id?.let {
                horizonViewModel.onPromoCalendarDealOpened(it)
            }
            // The flag is set on the same Deal object the cell holds, so the next tap takes the
            // details branch without waiting for a layout reload.
            deal.isOpen = true
        }
    }

    override fun onPromoCalendarItemClickEvent(
        deal: Deal,
        position: Int,
        promoCalendarCell: PromoCalendarCell?
    ) {
        // The section title takes precedence. Without one, the first item's slug is used.
        val dayNumberTitle = promoCalendarCell?.sectionTitle
            ?: promoCalendarCell?.promoCalendar?.items?.firstOrNull()?.slug.orEmpty()
        // The tapped item's position is sent both as position and as X.
        horizonViewModel.sendSearchlightCalendarAppComponentTapEvent(
            position = position,
            componentName = dayNumberTitle,
            componentId = promoCalendarCell?.componentId,
            componentSection = promoCalendarCell?.componentSection,
            componentDeepName = null,
            componentXIndex = position,
            componentYIndex = horizonAdapter.getLayoutCellPosition(promoCalendarCell),
            screenName = "home"
        )
    }

    override fun onPromoCalendarShowMoreClick(
        model: PromoCalendarCell?
    ) {
        // Opens the full calendar only when the cell has at least one item. Its deep link uses the
        // first item's slug, a details parameter built from the calendar and the section title.
        model?.promoCalendar?.items?.run {
            if (this.isNotEmpty()) {
                val slug = this[0].slug
                val deepLink = DeepLinkHelper.createPromoCalendarDeepLink(
                    placementSlug = slug,
                    calendarDetails = HorizonHelper.createPromoCalendarDetailsParameter(model?.promoCalendar),
                    promoTitle = model?.sectionTitle
                )
                safeNavigateToDeeplink(deepLink, urlOpener, requireActivity())
            }
        }
    }

    override fun onPromoBannerClick(
        isSlot: Boolean,
        promoBannerCell: PromoBannerCell?,
        positionInSlots: Int?
    ) {
        horizonViewModel.sendFirebaseBannerClickedEvent("Promo banner")

        val componentYIndex = if (isSlot) {
            0
        } else {
            horizonAdapter.getLayoutCellPosition(promoBannerCell)
        }
        val componentXIndex = if (isSlot) {
            positionInSlots
        } else {
            0
        }
        // Same slot-versus-layout index rule as the other banners. The URL doubles as the deep
        // name only for slot entries.
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = ComponentTypes.PROMO_BANNER.componentName,
            componentId = promoBannerCell?.componentId,
            componentSection = promoBannerCell?.componentSection,
            componentUniqueId = promoBannerCell?.componentUniqueId,
            componentDeeplink = promoBannerCell?.url.orEmpty(),
            componentDeepName = if (isSlot) promoBannerCell?.url else null,
            componentXIndex = componentXIndex,
            componentYIndex = componentYIndex,
            screenName = "home"
        )
        // A null URL is passed on as null; no fallback is chosen here.
        safeNavigateToDeeplink(promoBannerCell?.url, urlOpener, requireActivity())
    }

    override fun onProductClick(
        productDetails: ProductDetails,
        componentId: String?,
        componentSection: String?,
        position: Int?,
        positionInLayout: Int?,
        sectionTitleEnglish: String?,
        horizonCell: HorizonCell?
    ) {
        // Sponsored products add their ad offer id and a seller label to the product deep link:
        // the seller company name, or the seller name if there is none. Non-sponsored products
        // send null for both, so the link carries only the catalog id.
        val productDetailsDeeplink = DeepLinkHelper.createProductDetailsDeepLink(
            catalogId = productDetails.catalogId,
            sponsoredOfferId = if (ProductDetailsViewHelper.isSponsored(productDetails)) {
                productDetails.adUnit?.offerId
            } else {
                null
            },
            sponsoredCompanyName = if (ProductDetailsViewHelper.isSponsored(productDetails)) {
                productDetails.itemSource?.sellerCompanyName
                    ?: productDetails.itemSource?.sellerName
            } else {
                null
            }
        )
        horizonViewModel.run {
            sendSearchlightComponentTapEvent(
                componentName = ComponentTypes.HORIZONTAL_PRODUCTS.componentName,
                componentId = componentId,
                componentSection = componentSection,
                componentUniqueId = componentId,
                componentDeeplink = productDetailsDeeplink,
                componentDeepName = if (sectionTitleEnglish == requireContext().getString(R.string.wishlist_title)) {
                    requireContext().getStringInDifferentLanguage(R.string.wishlist_title, "en")
                } else {
                    sectionTitleEnglish
                },
                componentXIndex = position,
                componentYIndex = horizonAdapter.getLayoutCellPosition(horizonCell),
                screenName = "home",
                productId = productDetails.catalogId.toString(),
                offerId = productDetails.offerId,
                productName = productDetails.name
            )

            // The analytics calls run in order (tap, Firebase select, product card click, ad
            // placement click), all before navigation starts.
            sendFirebaseSelectItemEvent(productDetails, "Home screen")
            sendFirebaseProductCardClickEvent(productDetails, "Home screen", position)
            sendSearchlightAdServicePlacementProductClickedEvent(productDetails, "home")
        }
        safeNavigateToDeeplink(productDetailsDeeplink, urlOpener, requireActivity())
    }

    override fun onShowMoreProductsClick(
        deepLink: String,
        componentId: String?,
        componentSection: String?,
        type: ComponentTypes,
        componentDeepName: String?,
        productsCell: ProductsCell?
    ) {
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = type.componentName,
            componentId = componentId,
            componentSection = componentSection,
            componentUniqueId = componentId,
            componentDeeplink = deepLink,
            componentDeepName = if (deepLink == "g2a://g2a.com/wishlist") {
                requireContext().getStringInDifferentLanguage(R.string.wishlist_title, "en")
            } else {
                componentDeepName
            },
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(productsCell),
            screenName = "home"
        )
        safeNavigateToDeeplink(deepLink, urlOpener, requireActivity())
    }

    override fun onSearchClick(
        componentId: String?,
        componentSection: String?,
        horizonCell: HorizonCell?
    ) {
        // X is always 0, and the fixed search list deep link is used both in the event and for
        // navigation.
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = ComponentTypes.SEARCH.componentName,
            componentId = componentId,
            componentSection = componentSection,
            componentUniqueId = componentId,
            componentDeeplink = "g2a://g2a.com/searchList",
            componentDeepName = null,
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(horizonCell),
            screenName = "home"
        )
        safeNavigateToDeeplink("g2a://g2a.com/searchList", urlOpener, requireActivity())
    }

    override fun onHorizonCategoryClick(
        horizonCategory: HorizonCategory,
        componentXIndex: Int?,
        model: CategoriesCell?
    ) {
        horizonViewModel.run {
            // The Firebase box event is labelled with the category name and slug. The tap event
            // reports the English categories title as the deep name.
            sendFirebaseBoxClickedEvent(
                ComponentTypes.CATEGORIES.componentName,
                horizonCategory.name,
                horizonCategory.categorySlug,
                "Home screen"
            )
            sendSearchlightComponentTapEvent(
                componentName = ComponentTypes.CATEGORIES.componentName,
                componentId = horizonCategory.componentId,
                componentSection = horizonCategory.componentSection,
                componentUniqueId = horizonCategory.componentId,
                componentDeeplink = horizonCategory.deeplink,
                componentDeepName = requireContext().getStringInDifferentLanguage(
                    com.g2a.feature.home.R.string.home_categories_title,
                    "en"
                ),
                componentXIndex = componentXIndex,
                componentYIndex = horizonAdapter.getLayoutCellPosition(model),
                screenName = "home"
            )
        }
        safeNavigateToDeeplink(horizonCategory.deeplink, urlOpener, requireActivity())
    }

    override fun onChipClick(
        chip: ChipElement?,
        sectionTitle: String,
        componentXIndex: Int?,
        chipCell: ChipCell?
    ) {
        horizonViewModel.run {
            // The chip title becomes the Firebase label, empty if the chip or its title is null.
            // The section title passed by the cell is reported as the deep name unchanged.
            sendFirebaseBoxClickedEvent(
                chip?.title.orEmpty(),
                null,
                null,
                "Home screen"
            )
            sendSearchlightComponentTapEvent(
                componentName = ComponentTypes.CHIPS.componentName,
                componentId = chip?.componentId,
                componentSection = chip?.componentSection,
                componentUniqueId = chip?.componentId,
                componentDeeplink = chip?.deeplink,
                componentDeepName = sectionTitle,
                componentXIndex = componentXIndex,
                componentYIndex = horizonAdapter.getLayoutCellPosition(chipCell),
                screenName = "home"
            )
        }
        safeNavigateToDeeplink(chip?.deeplink, urlOpener, requireActivity())
    }

    override fun onPromoCounterEnd() {
    }

    override fun onPromoBannerEnd() {
        // The view model is given the deep-link contextId when a promo banner ends.
        horizonViewModel.onPromoBannerEnd(contextId)
    }

    override fun onTermsAndConditionsClick(model: TermsAndConditionCell) {
        // A missing description opens the dialog with an empty string.
        TermsAndConditionDetailsDialog.newInstance(model.description.orEmpty()).show(
            parentFragmentManager,
            "TERMS_AND_CONDITIONS_DIALOG"
        )
    }

    // Horizon Products Actions
    override fun onAddToCartClicked(
        productDetails: ProductDetails,
        horizonCell: HorizonCell?
    ) {
        // The cell is required: a product with no cell is ignored. The VAT check runs before the
        // add-to-cart call, which receives the cell as context.
        horizonCell?.run {
            VatMossChooseDialog.runAfterVatMossCheck(
                horizonViewModel.isVatMossChooseDialogRequired(),
                "home",
                this@HomeFragment
            ) {
                horizonViewModel.addProductToCart(
                    productDetails = productDetails,
                    firebaseScreenName = "Home screen",
                    searchlightScreenName = "home",
                    horizonCell = this
                )
            }
        }
    }

    override fun productsDisplayed(productsCell: ProductsCell, products: List<ProductDetails>) {
        // Reports the products the cell says are on screen, together with the cell's layout
        // position.
        horizonViewModel.sendSearchlightAppComponentDisplayWithProducts(
            productsCell,
            products,
            "home",
            horizonAdapter.getLayoutCellPosition(productsCell)
        )
    }

    override fun saveBundleScrollPosition(componentId: String?, position: Int) {
        horizonViewModel.saveBundleScrollPosition(componentId, position)
    }

    private fun updateHomeLayout(horizonLayout: HorizonLayout) {
        // Cells are rebuilt from scratch on every layout emission. Each rebuild takes the login
        // flag, wishlist ids, reminders, discount code, remote config and box providers as they
        // are now, so a refresh also applies reminder or login changes.
        val cells = HorizonHelper.createHorizonSectionCells(
            context = requireContext(),
            horizonActions = this,
            horizonLayout = horizonLayout,
            isUserLoggedIn = isLoggedIn,
            wishlistProducts = horizonViewModel.getWishlistProductsIds(),
            happyHoursDealIdReminder = horizonViewModel.getHappyHoursDealIdReminder(),
            fortuneWheelReminderDate = horizonViewModel.getFortuneWheelReminderDate(),
            fortuneWheelNextSpinAvailableDate = horizonViewModel.getWheelNextSpinAvailableDate(),
            fortuneWheelDiscountCode = horizonViewModel.getFortuneWheelDiscountCode(),
            welcomeIDiscountCodeProvider = horizonViewModel.discountCodeProvider,
            quateVelProvider = horizonViewModel.quateVelProvider,
            plusBoxProvider = horizonViewModel.plusBoxProvider,
            g2aRemoteConfig = horizonViewModel.g2aRemoteConfig
        )

        // The first layout fills the adapter with setCells; later layouts go through updateCells
        // on the existing adapter.
        if (horizonAdapter.cells != null) {
            horizonAdapter.updateCells(cells)
        } else {
            horizonAdapter.setCells(cells)
        }

        // A componentType from the deep link scrolls the list once to the cell with that
        // component, or to the adapter's default position when no cell matches. It is then cleared
        // so refreshes keep the user's place.
        componentType?.run {
            binding.fragmentHomeRecyclerView.scrollToPosition(
                horizonAdapter.getCellPositionOrDefault(
                    horizonAdapter.getCellWithComponent(this)
                )
            )
            componentType = null
        }

        // Restores the slots carousel position once the list has been laid out
        lifecycleScope.launch(Dispatchers.Main) {
            // Waits 100 ms so the list can lay out its first row. Only a slots holder at adapter
            // position 0 is restored, to the position last saved by onSlotsPositionChanged. Any
            // exception from the lookup is ignored.
            delay(100)
            try {
                (binding.fragmentHomeRecyclerView.findViewHolderForAdapterPosition(0) as? SlotsViewHolder)?.apply {
                    this.scrollToLastSlotsPosition(lastSlotsPosition)
                }
            } catch (e: Exception) {
                // Do nothing
            }
        }
    }

    override fun onSlotsPositionChanged(position: Int) {
        // Updated by the slots carousel as it scrolls and read back after the next layout rebuild.
        // It is not cleared between layouts.
        lastSlotsPosition = position
    }

    fun openPlusBoxFragment() {
        safeNavigateToDeeplink("g2a://g2a.com/plusBox", urlOpener, requireActivity())
    }

    fun showPlusBoxLandingPage() {
        safeNavigateToDeeplink("g2a://g2a.com/plusBoxLandingPage", urlOpener, requireActivity())
    }

    private fun showNotificationsEnableDialog() {
        // Checks the parent fragment manager first, so repeated LiveData emissions do not stack
        // dialogs. The display event is sent only when a dialog is actually shown.
        if (TurnOnNotificationsDialog.getDialog(parentFragmentManager) == null) {
            TurnOnNotificationsDialog.newInstance(this)
                .show(parentFragmentManager, "NotificationsWarningDialog")
            homeViewModel.sendDisplayNotificationBoostSearchlightEvent()
        }
    }

    private fun showPlusBoxNotificationsDisableDialog() {
        // Same guard as the notifications dialog. The user's choice comes back through
        // onPlusBoxDisableNotifications.
        if (PlusBoxDisableNotificationsDialog.getDialog(parentFragmentManager) == null) {
            PlusBoxDisableNotificationsDialog.newInstance(this)
                .show(parentFragmentManager, "PlusBoxNotificationsDisableDialog")
            homeViewModel.setPlusBoxNotificationScreenViewEvent()
        }
    }

    private fun showPromoCalendarItemDetailsDialogFragment(deal: Deal) {
        PromoCalendarItemDetailsDialogFragment.newInstance(deal)
            .show(parentFragmentManager, "PROMO_CALENDAR_ITEM_DETAILS_DIALOG")
    }

    override fun onNotificationsSettingsChanged(enabled: Boolean?) {
        // Only an explicit true requests the permission. False and null both count as skipping the
        // reminder.
        if (enabled == true) {
            requestPushNotificationPermission()
            homeViewModel.sendSearchlightNotificationBoostTapEvent(AppPushReminderClickLocation.SETTINGS)
        } else {
            homeViewModel.skipForNowAppPushReminder()
            homeViewModel.sendSearchlightNotificationBoostTapEvent(AppPushReminderClickLocation.SKIP)
        }
    }

    override fun onPlusBoxDisableNotifications() {
        // Confirmation from the disable dialog: the reminder is cleared and the cell unticked.
        horizonViewModel.setPlusBoxReminder(false)
        updatePlusBoxCell(false)
    }

    private fun requestPushNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The first-request flag is recorded before the system prompt is launched on Android
            // 13+. Older versions go to the settings page instead.
            homeViewModel.setFirstTimeRequestNotificationPermission()
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            openAppSettings()
        }
    }

    private fun openAppSettings() {
        // Opens this app's details page in system settings. On return, onResume runs
        // checkNotificationStatus again.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Registered in a property initializer, during construction, which satisfies the rule that
     * activity result launchers be registered before the fragment is created. The happy-hours,
     * fortune-wheel and plus-box reminder paths, and the notification boost dialog, launch the
     * system prompt through it.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            homeViewModel.checkNotificationStatus(requireContext(), true)
            // Once granted, reminders already stored are reflected in the UI. A non-empty
            // happy-hours id updates the dialog and cell (with its toast), and a non-empty
            // fortune-wheel date ticks that cell. A denial only updates the notification status.
            horizonViewModel.getHappyHoursDealIdReminder()?.run {
                if (this.isNotEmpty()) {
                    updateHappyHoursDialog(true)
                    updateHappyHoursCell(true)
                }
            }
            horizonViewModel.getFortuneWheelReminderDate()?.run {
                if (this.isNotEmpty()) updateFortuneWheelCell(true)
            }
        } else {
            homeViewModel.checkNotificationStatus(requireContext(), false)
        }
    }

    private fun showReviewDialog() {
        val reviewManager = ReviewManagerFactory.create(requireContext())
        // The callback comes later. isAdded guards against launching the review flow after this
        // fragment has been detached. A failed request is only logged.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful && isAdded) {
                Timber.d("A review dialog should appear if the user has not previously provided a review!")
                reviewManager.launchReviewFlow(requireActivity() as BaseActivity, request.result)
            } else {
                Timber.d("In app review exception: ${request.exception?.message}")
            }
        }
    }

    private fun updateProgressBarVisibility(isEnable: Boolean) {
        with(binding) {
            // Any loading change hides the error view. If the load then fails, the null layout
            // shows the error view again.
            fragmentHomeErrorView.root.visibility = View.GONE
            fragmentHomeSwipeRefreshLayout.isRefreshing = isEnable
        }
    }

    private fun showHappyHoursDialog(happyHoursDeal: HappyHoursDeal) {
        // Shown only if no happy-hours dialog is attached. The listeners are registered with each
        // show, and a listener registered for a request key replaces the earlier one for that key,
        // so repeat shows do not duplicate handlers.
        if (HappyHoursDialogFragment.getDialog(parentFragmentManager) == null) {
            HappyHoursDialogFragment.newInstance(happyHoursDeal).show(parentFragmentManager, "HAPPY_HOURS_DIALOG")
            setFragmentResultListener("HAPPY_HOURS_NOTIFY_ME_CLICKED_REQUEST_KEY") { _, bundle ->
                (bundle.getParcelable<HappyHoursDeal>("HAPPY_HOURS_NOTIFY_ME_CLICKED_BUNDLE_DEAL_KEY"))?.let {
                    onHappyHoursDealReminderClick(it)
                }
            }
            setFragmentResultListener("HAPPY_HOURS_NOT_NOTIFY_ME_CLICKED_REQUEST_KEY") { _, bundle ->
                (bundle.getParcelable<HappyHoursDeal>("HAPPY_HOURS_NOT_NOTIFY_ME_CLICKED_BUNDLE_DEAL_KEY"))?.let {
                    onHappyHoursDealReminderUncheckClick(it)
                }
            }
        }
    }

    private fun updatePlusBoxCell(isReminderSet: Boolean) {
        with(horizonAdapter) {
            (cells.firstOrNull { it.viewType == ComponentTypes.PLUS_BOX.ordinal } as? PlusBoxCell)
                ?.run {
                    this.isReminderSet = isReminderSet
                    notifyCellChanged(this)
                }
        }
    }

    private fun updateFortuneWheelCell(isReminderSet: Boolean) {
        with(horizonAdapter) {
            (cells.firstOrNull { it.viewType == ComponentTypes.FORTUNE_WHEEL.ordinal } as? FortuneWheelCell)
                ?.run {
                    this.isReminderSet = isReminderSet
                    notifyCellChanged(this)
                }
        }
    }

    private fun setupHappyHoursFloatingBanner(happyHoursDeal: HappyHoursDeal) {
        with(binding) {
            // The timer is set up first; it shows the timer view only when the deal has an end
            // date.
            setupHappyHoursFloatingBannerTimer(happyHoursDeal)

            fragmentHomeHappyHoursBackgroundImageView.loadImage(
                context = requireContext(),
                url = happyHoursDeal.layout?.backgroundImage,
                placeHolder = ContextCompat.getDrawable(requireContext(), R.drawable.happy_hours_placeholder_background),
                hideLoadPlaceholder = false
            )
            // Closing asks the view model to record the closed state and to hide the banner. The
            // hide returns through showHappyHoursFloatingBanner as null.
            fragmentHomeHappyHoursCloseImageButton.setOnClickListenerThrottled {
                horizonViewModel.setHappyHoursDealFloatingBannerClosed(happyHoursDeal)
                horizonViewModel.hideHappyHoursFloatingBanner()
            }
            fragmentHomeHappyHoursBackgroundImageView.setOnClickListenerThrottled {
                // Scrolls to the happy-hours cell and reports a tap with version HIDDEN, X 0 and
                // the cell's layout position. Product fields come from its first deal and are null
                // if it has none.
                fragmentHomeRecyclerView.scrollToPosition(
                    horizonAdapter.getCellPositionOrDefault(horizonAdapter.getCellWithComponent("happyHours"))
                )
                (horizonAdapter.getCellWithComponent("happyHours") as HappyHoursCell).run {
                    with(this.happyHoursDetails.deals?.getOrNull(0)) {
                        horizonViewModel.sendSearchlightHappyHoursAppComponentTapEvent(
                            version = ComponentVersion.HIDDEN,
                            hhCell = this@run,
                            componentXIndex = 0,
                            componentYIndex = horizonAdapter.getLayoutCellPosition(this@run),
                            clickLocation = HappyHoursClickLocation.GRAPHIC,
                            screenName = "home",
                            productId = this?.productId,
                            offerId = this?.offerId,
                            productName = this?.productName
                        )
                    }
                }
            }
            // isInit is true for this setup call. The scroll check then runs once with zero
            // offsets.
            showHappyHoursFloatingBannerBasedOnScrollPosition(0, 0, true)
        }
    }

    private fun setupHappyHoursFloatingBannerTimer(happyHoursDeal: HappyHoursDeal) {
        with(binding.fragmentHomeHappyHoursTimerView) {
            // Without an end date the timer is not bound and its view keeps its current
            // visibility.
            happyHoursDeal.endDate?.run {
                hideHorizontalLines()
                // Margins are converted from 38, 42 and 12 dp to pixels for this screen's density
                // before binding; 24f is passed alongside them.
                val margin = context.dpToPx(38)
                val topMargin = context.dpToPx(42)
                val topTextMargin = context.dpToPx(12)
                bindEndDate(
                    this,
                    true,
                    true,
                    margin,
                    topMargin,
                    topTextMargin,
                    24f
                )
                // Attached to the same main-thread observable as the cells, so the banner and the
                // cells count down on the same ticks.
                onTimerAttach(timerObservable)
                // When the countdown ends, the timer is zeroed and disabled and the banner hidden.
                // No new layout is requested here.
                setTimerEndListener {
                    setZeroValueAndDisableTimer()
                    showHappyHoursFloatingBanner(false)
                }
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupRateAppFeature() {
        // Starts the rate-app chain. The main dialog opens the choose-path dialog, which leads to
        // the store review, feedback, or the support page. Each step dismisses the dialog before
        // it.
        if (RateAppMainFragment.getDialog(parentFragmentManager) == null) {
            RateAppMainFragment
                .newInstance("home")
                .show(parentFragmentManager, "RATE_APP_MAIN_DIALOG")
        }

        // All five listeners are registered again on each call. A new listener replaces the
        // earlier one for the same key, so each result runs one handler.
        setFragmentResultListener("OPEN_RATE_APP_CHOOSE_PATH_DIALOG_REQUEST_KEY") { _, _ ->
            if (RateAppChoosePathFragment.getDialog(parentFragmentManager) == null) {
                RateAppChoosePathFragment
                    .newInstance()
                    .show(parentFragmentManager, "RATE_APP_CHOOSE_PATH_DIALOG")
            }

            RateAppMainFragment.getDialog(parentFragmentManager)?.dismiss()
        }

        // Choosing to rate thanks the user, closes the main dialog and starts the in-app review
        // request.
        setFragmentResultListener("OPEN_RATE_APP_DIALOG_REQUEST_KEY") { _, _ ->
            showThanksForFeedbackToast()
            RateAppMainFragment.getDialog(parentFragmentManager)?.dismiss()
            showReviewDialog()
        }

        setFragmentResultListener("OPEN_RATE_APP_FEEDBACK_DIALOG_REQUEST_KEY") { _, _ ->
            if (RateAppFeedbackFragment.getDialog(parentFragmentManager) == null) {
                RateAppFeedbackFragment
                    .newInstance()
                    .show(parentFragmentManager, "RATE_APP_FEEDBACK_DIALOG")
            }

            RateAppChoosePathFragment.getDialog(parentFragmentManager)?.dismiss()
        }

        // The support page URL is opened only when the result carries one. The choose-path dialog
        // is dismissed either way.
        setFragmentResultListener("OPEN_SUPPORT_PAGE_REQUEST_KEY") { _, bundle ->
            bundle.getString("SUPPORT_PAGE_URL_KEY")?.let { supportPageUrl ->
                safeNavigateToDeeplink(supportPageUrl, urlOpener, requireActivity())
            }

            RateAppChoosePathFragment.getDialog(parentFragmentManager)?.dismiss()
        }

        // Finishing feedback closes both remaining dialogs before the thank-you toast.
        setFragmentResultListener("HIDE_RATE_APP_FEEDBACK_DIALOG") { _, _ ->
            RateAppChoosePathFragment.getDialog(parentFragmentManager)?.dismiss()
            RateAppFeedbackFragment.getDialog(parentFragmentManager)?.dismiss()
            showThanksForFeedbackToast()
        }
    }

    private fun showThanksForFeedbackToast() {
        Toasty.showToastWithImage(
            requireContext(),
            com.g2a.feature.rate_app_feature.R.string.rate_app_feedback_sent,
            com.g2a.feature.rate_app_feature.R.drawable.ic_order_complete_green_24dp,
            Toast.LENGTH_LONG
        )
    }

    private fun showConsentModeDialog() {
        // Guarded like the other dialogs, so a view recreated before the user answers does not
        // open a second copy.
        if (ConsentModeDialogFragment.getDialog(parentFragmentManager) == null) {
            ConsentModeDialogFragment
                .newInstance()
                .show(parentFragmentManager, "CONSENT_MODE_DIALOG_TAG")
        }
    }

    private fun isHappyHoursComponentVisible(): Boolean {
        // True when the adapter holds a happy-hours cell of either type, whether or not it is
        // currently on screen.
        return horizonAdapter.cells.firstOrNull {
            it.viewType == ComponentTypes.HAPPY_HOURS_STARTED.ordinal
        } != null || horizonAdapter.cells.firstOrNull {
            it.viewType == ComponentTypes.HAPPY_HOURS_NOT_STARTED.ordinal
        } != null
    }

    private fun showHappyHoursFloatingBanner(show: Boolean) {
        // Looks up the happy-hours cell before branching, even when hiding the banner.
        val happyHoursCell = horizonAdapter.getCellWithComponent("happyHours") as HappyHoursCell
        // The HIDDEN display event is sent on every call with show true, including repeated calls
        // during scrolling.
        if (show) {
            with(happyHoursCell.happyHoursDetails.deals?.getOrNull(0)) {
                horizonViewModel.sendSearchlightHappyHoursAppComponentDisplayEvent(
                    version = ComponentVersion.HIDDEN,
                    hhCell = happyHoursCell,
                    componentXIndex = 0,
                    componentYIndex = horizonAdapter.getLayoutCellPosition(happyHoursCell),
                    screenName = "home",
                    productId = this?.productId,
                    offerId = this?.offerId,
                    productName = this?.productName
                )
            }
        }
        with(binding) {
            // Shown only if asked and the view model still holds a deal. After the deal has been
            // cleared, a show request still sends the event but leaves the banner hidden.
            fragmentHomeHappyHoursFloatingBannerCardView.visibility = if (show && horizonViewModel.showHappyHoursFloatingBanner.value != null) View.VISIBLE else View.GONE
            // The bottom padding makes room for the banner: 142 dp while shown, 66 dp otherwise.
            // The value is converted to pixels for the device.
            fragmentHomeRecyclerView.setPadding(
                0,
                0,
                0,
                requireContext().dpToPx(if (show) 142 else 66)
            )
        }
    }

    private fun showHappyHoursFloatingBannerBasedOnScrollPosition(
        scrollY: Int,
        oldScrollY: Int,
        isInit: Boolean
    ) {
        // Only a started happy-hours cell drives the banner. Without one, or without an adapter
        // position, the method returns and leaves the banner as it is.
        val cell = horizonAdapter.cells.firstOrNull {
            it.viewType == ComponentTypes.HAPPY_HOURS_STARTED.ordinal
        } ?: return

        val happyHoursPosition = horizonAdapter.getCellPosition(cell as HappyHoursCell) ?: return
        val layoutManager = binding.fragmentHomeRecyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // Worked example with the cell at position 5. At setup with last visible 4, 5 + 1 >= 4, so
        // the banner shows. Later, first visible 6 while moving down (cell just above the screen),
        // or last visible 4 while moving up (cell just below), also shows it.
        if (isInit && happyHoursPosition + 1 >= lastVisiblePosition) {
            showHappyHoursFloatingBanner(true)
        } else if (
            happyHoursPosition + 1 == firstVisiblePosition && (scrollY == 0 || oldScrollY < scrollY) ||
            happyHoursPosition - 1 == lastVisiblePosition && (scrollY == 0 || oldScrollY > scrollY)
        ) {
            showHappyHoursFloatingBanner(true)
        } else if (happyHoursPosition == firstVisiblePosition || happyHoursPosition == lastVisiblePosition) {
            showHappyHoursFloatingBanner(false)
        }
    }

    private fun updateHappyHoursDialog(isReminderSet: Boolean) {
        // Updates only a dialog that is currently attached; with none open, nothing happens.
        HappyHoursDialogFragment.getDialog(parentFragmentManager)?.updateHappyHoursReminder(isReminderSet = isReminderSet)
    }

    private fun updateHappyHoursCell(isReminderSet: Boolean) {
        // A not-started cell is preferred over a started one. The first deal with status
        // "upcoming" gets the flag. The cell is redrawn and the toast shown even if no such deal
        // exists.
        val happyHoursCell =
            (horizonAdapter.cells.firstOrNull { it.viewType == ComponentTypes.HAPPY_HOURS_NOT_STARTED.ordinal } as? HappyHoursCell)
                ?: (horizonAdapter.cells.firstOrNull { it.viewType == ComponentTypes.HAPPY_HOURS_STARTED.ordinal } as? HappyHoursCell)
        happyHoursCell?.run {
            this.happyHoursDetails.deals?.firstOrNull { it.status == "upcoming" }
                ?.isReminderSet = isReminderSet
            horizonAdapter.notifyCellChanged(this)
            showConfirmationToastOnHappyHoursCheckboxChanges(isReminderSet)
        }
    }

    private fun showConfirmationToastOnHappyHoursCheckboxChanges(isReminderSet: Boolean) {
        // Picks the notified or not-notified string to match the new reminder state.
        Toasty.shortToast(
            requireContext(),
            if (isReminderSet) requireContext().getString(R.string.home_happy_hours_notified) else requireContext().getString(R.string.home_happy_hours_not_notified)
        )
    }

    private fun showSponsoredDetailsInfoDialog(sellerName: String) {
        // Opens the sponsored details dialog with the seller label and the URL from the view
        // model.
        SponsoredDetailsDialog.newInstance(
            sellerName,
            horizonViewModel.getSponsoredDetailsUrl()
        ).show(parentFragmentManager, "SponsoredDetailsDialog")
    }

    override fun onSponsoredProductVisible(productDetails: ProductDetails) {
        // Each sponsored product a cell reports as visible is sent as an ad placement visible
        // event for the home screen.
        horizonViewModel.sendSearchlightAdServicePlacementProductVisibleEvent(
            productDetails,
            "home"
        )
    }

    override fun onSponsoredProductClicked(productDetails: ProductDetails) {
        horizonViewModel.sendSearchlightAdServicePlacementProductClickedEvent(
            productDetails,
            "home"
        )
    }

    // Product-list callbacks of ProductDetailsActions that no horizon cell sends.
    override fun onProductClick(productDetails: ProductDetails, openProductDetails: Boolean, position: Int?) = Unit

    override fun onMoreClicked(productDetails: ProductDetails) = Unit

    override fun onWishlistIconClick(productDetails: ProductDetails) = Unit

    override fun onShowMoreOffersClicked(productDetails: ProductDetails) = Unit

    override fun onSponsoredIconClicked(productDetails: ProductDetails) {
        // Uses the seller company name, then the seller name, then an empty string, the same order
        // as the sponsored deep link in onProductClick.
        showSponsoredDetailsInfoDialog(
            productDetails.itemSource?.sellerCompanyName
                ?: productDetails.itemSource?.sellerName.orEmpty()
        )
    }

    private fun setQuateVelCloseFragmentListener() {
        // A result under this key reloads the home layout through refreshLayout, keeping the
        // deep-link contextId.
        setFragmentResultListener("FORTUNE_WHEEL_DISCOUNT_DETAILS_DISMISSED_REQUEST_KEY") { _, _ ->
            refreshLayout()
        }
    }

    companion object
}
