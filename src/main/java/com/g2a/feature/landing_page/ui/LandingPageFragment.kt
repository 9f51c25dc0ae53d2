/*
 * Shows a promotion landing page whose content is a server-provided layout turned into a list of
 * horizon cells. onViewCreated reads contextId and componentType from the navigation deep-link
 * intent, attaches HorizonAdapter to the RecyclerView and subscribes to HorizonViewModel LiveData.
 * onResume starts the shared timer and requests the layout. Each layout that arrives is rebuilt
 * into cells and handed to the adapter. Cell interactions come back through the HorizonActions
 * callbacks, which send analytics events through the view models and then navigate with
 * safeNavigateToDeeplink, or change reminder state and patch the affected cell in place.
 * contextId, promoName and the timer subject are shared by almost every path: each reload reuses
 * contextId, and promoName is interpolated into most screen names.
 */
package com.g2a.feature.landing_page.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.dialogs.PlusBoxDisableNotificationsDialog
import com.g2a.commons.dialogs.SponsoredDetailsDialog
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
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.horizon.CheapProduct
import com.g2a.commons.model.horizon.ChipElement
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.horizon.HorizonCategory
import com.g2a.commons.model.horizon.HorizonDealOfTheDay
import com.g2a.commons.model.horizon.HorizonHappyHours
import com.g2a.commons.model.horizon.HorizonLayout
import com.g2a.commons.model.plus_box.PlusBoxViewType
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.commons.model.unibox.ProductUnibox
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
import com.g2a.commons.utils.getStringInDifferentLanguage
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.feature.horizon.adapter.main.HorizonAdapter
import com.g2a.feature.horizon.adapter.slots.SlotsViewHolder
import com.g2a.feature.horizon.adapter.terms_and_conditions.TermsAndConditionDetailsDialog
import com.g2a.feature.horizon.ui.QuateVelFragment
import com.g2a.feature.horizon.ui.dialogs.HappyHoursDialogFragment
import com.g2a.feature.horizon.ui.dialogs.PromoCalendarItemDetailsDialogFragment
import com.g2a.feature.horizon.utils.HorizonHelper
import com.g2a.feature.horizon.view_model.HorizonViewModel
import com.g2a.feature.landing_page.R
import com.g2a.feature.landing_page.databinding.FragmentLandingPageBinding
import com.g2a.feature.landing_page.view_model.LandingPageViewModel
import com.g2a.vat_moss_feature.VatMossChooseDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

/**
 * Hilt injects the fields of this fragment, and the base class inflates FragmentLandingPageBinding
 * for `binding`. The class implements HorizonActions so the adapter's cells can call back into it,
 * and PlusBoxDisableNotificationsDialog.Listener so the confirm dialog opened by
 * showPlusBoxNotificationsDisableDialog can reach onPlusBoxDisableNotifications.
 */
@AndroidEntryPoint
class LandingPageFragment :
    Hilt_LandingPageFragment<FragmentLandingPageBinding>(FragmentLandingPageBinding::inflate),
    HorizonActions, PlusBoxDisableNotificationsDialog.Listener {
    /**
     * Filled by Hilt when the fragment attaches. Every deep-link navigation and every custom-tab
     * opening in this class goes through it, so it must not be read before attachment or a
     * lateinit access exception is thrown.
     */
    @Inject
    lateinit var urlOpener: IUrlOpenerProvider
    /**
     * Fragment-scoped view model used for screen enter and leave events, the plus-box notification
     * screen event and subscription clearing in onPause.
     */
    private val landingPageViewModel by viewModels<LandingPageViewModel>()
    /**
     * Fragment-scoped view model that owns the layout LiveData, reminder storage, cart actions and
     * nearly all analytics calls. It survives view recreation together with the fragment instance.
     */
    private val horizonViewModel by viewModels<HorizonViewModel>()
    /**
     * Seeded with 0L so any subscriber immediately receives a value. Because a BehaviorSubject
     * replays its latest item, a cell bound between two ticks still gets the current timestamp at
     * once. onResume passes this subject to createTimer, which pushes the ticks into it.
     */
    private val subject: BehaviorSubject<Long> by lazy { BehaviorSubject.create(0L) }
    /**
     * Moves each timer emission onto the Android main thread so view holders can touch views
     * directly. Being lazy, the same instance is handed to the adapter for the life of the
     * fragment.
     */
    private val timerObservable: Observable<Long> by lazy {
        subject.observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Set from the deep-link query parameter in onViewCreated. It is passed to every layout
     * request, to the timer, to onPromoBannerEnd and to the happy-hours reminder deep link.
     * Without a deep-link intent it keeps its initial value.
     */
    private var contextId =
        ""
    /**
     * One-shot scroll target read from the deep link. updateLandingPageLayout consumes it and
     * resets it to null, so only the first layout after opening scrolls and later refreshes keep
     * the user's position.
     */
    private var componentType: String? = null
    /**
     * Taken from the layout's meta pageName on every layout update. It is interpolated into the
     * screen names of analytics, cart and VAT calls; while it is null, Kotlin string templates
     * render it as the text null.
     */
    private var promoName: String? = null
    /**
     * Reset to true in onViewCreated and cleared by sendScreenViewEvents, so the screen-view
     * events fire once per created view even though each resume reloads the layout.
     */
    private var isFirstStart = true
    /**
     * Mirrors the view model's isUserLoggedIn LiveData. It is only read when cells are built, so a
     * login change shows up at the next layout update, not immediately.
     */
    private var isLoggedIn = false
    /**
     * Last carousel index reported by onSlotsPositionChanged. It is reapplied to the slots view
     * holder after each layout update so a rebuild does not reset the carousel.
     */
    private var lastSlotsPosition = 0
    /**
     * Created on first access, which is setLandingPageRecyclerView during onViewCreated. It lives
     * on the fragment rather than the view, so after the view is recreated it still holds the
     * previous cells, and updateLandingPageLayout takes its update branch.
     */
    private val horizonAdapter: HorizonAdapter by lazy {
        val actions = this
        val timeStampObservable = timerObservable
        val remoteConfig = horizonViewModel.remoteConfig
        return@lazy HorizonAdapter(
            actions,
            timeStampObservable,
            remoteConfig
        )
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. On denial nothing happens. On grant, the reminder UI is
     * ticked for each reminder that already has a stored value.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // onHappyHoursDealReminderClick stores the reminder before asking for permission. A
            // stored deal id therefore means the tick was only waiting on the grant, so both the
            // dialog and the cell are updated.
            if (!horizonViewModel.getHappyHoursDealIdReminder().isNullOrEmpty()) {
                updateHappyHoursDialog(true)
                updateHappyHoursCell(true)
            }
            // Likewise, onFortuneWheelReminderClick saves the reminder date before the prompt, so
            // a stored date now lets the cell show as set.
            if (!horizonViewModel.getFortuneWheelReminderDate().isNullOrEmpty()) {
                updateFortuneWheelCell(true)
            }
        }
    }

    /**
     * Opens the category list through deep-link navigation with the injected URL opener; no dialog
     * fragment is created here.
     */
    private fun showCategoryListDialogFragment() {
        safeNavigateToDeeplink(
            actionString = "g2a://g2a.com/category_list",
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    /**
     * Does nothing when a happy-hours dialog is already attached to parentFragmentManager.
     * Repeated LiveData events therefore neither stack dialogs nor re-register the listeners.
     */
    private fun showHappyHoursDialog(happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
        if (HappyHoursDialogFragment.getDialog(parentFragmentManager) == null) {
            val dialog =
                HappyHoursDialogFragment.newInstance(happyHoursDeal)
            // The dialog is shown in parentFragmentManager, the same manager the fragment-ktx
            // setFragmentResultListener extension listens on, so the results it posts arrive here.
            dialog.show(parentFragmentManager, "HAPPY_HOURS_DIALOG")
            // Routes the dialog's notify-me result into the same handler a cell tap uses, so
            // storage, the permission check and the sync of the cell and dialog follow one path. A
            // bundle without the deal is ignored by the safe call.
            setFragmentResultListener(
                "HAPPY_HOURS_NOTIFY_ME_CLICKED_REQUEST_KEY",
                { _, bundle ->
                    bundle.getParcelable<HorizonHappyHours.HappyHoursDeal>(
                        "HAPPY_HOURS_NOTIFY_ME_CLICKED_BUNDLE_DEAL_KEY"
                    )?.let {
                        onHappyHoursDealReminderClick(it)
                    }
                }
            )
            // The opposite result removes the stored reminder and unticks both views through
            // onHappyHoursDealReminderUncheckClick.
            setFragmentResultListener(
                "HAPPY_HOURS_NOT_NOTIFY_ME_CLICKED_REQUEST_KEY",
                { _, bundle ->
                    bundle.getParcelable<HorizonHappyHours.HappyHoursDeal>(
                        "HAPPY_HOURS_NOT_NOTIFY_ME_CLICKED_BUNDLE_DEAL_KEY"
                    )?.let {
                        onHappyHoursDealReminderUncheckClick(it)
                    }
                }
            )
        }
    }

    /**
     * The toolbar's navigation icon pops this destination off the navigation back stack.
     */
    private fun setOnNavigationIconClickListener() {
        binding.fragmentLandingPageToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Touching horizonAdapter here creates it lazily with the timer observable and remote config,
     * so this must run before any code reads horizonAdapter.cells.
     */
    private fun setLandingPageRecyclerView() {
        binding.fragmentLandingPageRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = horizonAdapter
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner. They are removed when the view is destroyed
     * and re-added in the next onViewCreated, which avoids duplicate handlers across view
     * recreations.
     */
    private fun setObservables() {
        horizonViewModel.landingPageLayout.observe(
            viewLifecycleOwner
        ) {
            // A null layout is the error state: the error view replaces the list. A non-null
            // layout reverses that before the cells are rebuilt.
            if (it != null) {
                // promoName is updated first, so the cell rebuild and the screen-view events below
                // both use the name of the page that just arrived.
                promoName = it.meta?.pageName
                with(binding) {
                    fragmentLandingPageErrorView.root.isVisible = false
                    fragmentLandingPageRecyclerView.isVisible = true
                }
                updateLandingPageLayout(it)
                // Runs on every layout, but isFirstStart limits it to one send per created view.
                sendScreenViewEvents(it.meta?.pageId)
            } else {
                with(binding) {
                    fragmentLandingPageErrorView.root.isVisible = true
                    fragmentLandingPageRecyclerView.isVisible = false
                }
            }
        }
        // Drives the pull-to-refresh spinner through updateProgressBarVisibility, which also hides
        // the error view whenever loading state changes.
        horizonViewModel.isLoading.observe(
            viewLifecycleOwner
        ) {
            updateProgressBarVisibility(it)
        }
        // Ends the splash animation on the host activity. The cast requires that activity to be a
        // BaseActivity.
        horizonViewModel.hideSplashScreen.observe(
            viewLifecycleOwner
        ) {
            SplashScreenDialog.setEndSplashScreenAnimation(
                requireActivity() as BaseActivity
            )
        }
        // Cart failures go to CartInfoHelper along with this fragment and the activity. The
        // trailing lambda forwards the error to the view model's logError.
        horizonViewModel.cartError.observe(
            viewLifecycleOwner
        ) {
            CartInfoHelper.handleCartError(
                error = it,
                fragment = this,
                urlOpener = urlOpener,
                activity = requireActivity()
            ) {
                horizonViewModel.logError(it)
            }
        }
        // Only stored. The next updateLandingPageLayout passes it to the cell builder.
        horizonViewModel.isUserLoggedIn.observe(
            viewLifecycleOwner
        ) {
            isLoggedIn = it
        }
        // The view model decides when the dialog is due (see
        // checkIfHappyHoursDialogShouldBeDisplayed), and showHappyHoursDialog drops it if one is
        // already open.
        horizonViewModel.showHappyHoursDialog.observe(
            viewLifecycleOwner
        ) {
            showHappyHoursDialog(it)
        }
        // A product-added event from the view model ends the add-to-cart flows by opening the cart
        // screen.
        horizonViewModel.productAddedToCart.observe(
            viewLifecycleOwner
        ) {
            navigateToCart()
        }
        // Separate from isLoading: this one toggles the standalone progress bar, while isLoading
        // controls the swipe-refresh indicator.
        horizonViewModel.showProgressBar.observe(
            viewLifecycleOwner
        ) {
            binding.fragmentLandingPageProgressBar.isVisible = it
        }
        // A view-model request to refresh reloads the same page by reusing contextId.
        horizonViewModel.refreshLayout.observe(
            viewLifecycleOwner
        ) {
            horizonViewModel.getLandingPageLayout(contextId)
        }
    }

    /**
     * Rebuilds the cell list from the layout on each call, feeding in a fresh snapshot of wishlist
     * ids, happy-hours and fortune-wheel reminder state, discount data and the providers. Reminder
     * ticks therefore always reflect what the view model has stored at this moment.
     */
    private fun updateLandingPageLayout(
        horizonLayout: HorizonLayout
    ) {
        val cells = HorizonHelper.createHorizonSectionCells(
            requireContext(),
            this,
            horizonLayout,
            isLoggedIn,
            horizonViewModel.getWishlistProductsIds(),
            horizonViewModel.getHappyHoursDealIdReminder(),
            horizonViewModel.getFortuneWheelReminderDate(),
            horizonViewModel.getWheelNextSpinAvailableDate(),
            horizonViewModel.getFortuneWheelDiscountCode(),
            horizonViewModel.discountCodeProvider,
            horizonViewModel.quateVelProvider,
            horizonViewModel.plusBoxProvider,
            horizonViewModel.g2aRemoteConfig
        )
        // The first layout after the adapter is created assigns the cell list directly. Every
        // later layout, including one arriving after the view is recreated, goes through
        // updateCells instead.
        with(horizonAdapter) {
            if (this.cells != null) {
                updateCells(cells)
            } else {
                this.cells = cells
            }
        }
        // getCellWithComponent looks up the cell for the deep-linked component, and
        // getCellPositionOrDefault turns it into a list index, falling back to its default when no
        // cell matches. componentType is cleared afterwards so the jump happens only once.
        componentType?.let {
            binding.fragmentLandingPageRecyclerView.scrollToPosition(
                horizonAdapter.getCellPositionOrDefault(
                    horizonAdapter.getCellWithComponent(
                        it
                    )
                )
            )
            componentType = null
        }
        // Restores the slots carousel position once the first view holder is laid out
        lifecycleScope.launch(Dispatchers.Main) {
            // The 100 ms pause gives the RecyclerView time to bind the new cells. If the holder at
            // position 0 is missing or is not a SlotsViewHolder, the safe cast yields null and
            // nothing is restored. The carousel is only restored when it is the first cell.
            delay(100L)
            // Any exception while finding the holder or scrolling it is swallowed, so the restore
            // is best effort and cannot interrupt the layout update.
            try {
                (binding.fragmentLandingPageRecyclerView.findViewHolderForAdapterPosition(
                    0
                ) as? SlotsViewHolder)?.scrollToLastSlotsPosition(lastSlotsPosition)
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * Shows at most one confirm dialog, passing this fragment as its listener. The notification
     * screen-view event is sent only when a new dialog is actually shown.
     */
    private fun showPlusBoxNotificationsDisableDialog() {
        val dialog = PlusBoxDisableNotificationsDialog.getDialog(parentFragmentManager)
        if (dialog == null) {
            val newDialog = PlusBoxDisableNotificationsDialog.newInstance(this)
            newDialog.show(parentFragmentManager, "PlusBoxNotificationsDisableDialog")
            landingPageViewModel.setPlusBoxNotificationScreenViewEvent()
        }
    }

    /**
     * Forwards the banner countdown end to the view model with the current page id.
     */
    override fun onPromoBannerEnd() {
        horizonViewModel.onPromoBannerEnd(contextId)
    }

    /**
     * The product is added only after the VAT choice step completes, and only when the tapping
     * cell is known. With a null horizonCell the callback does nothing.
     */
    override fun onAddToCartClicked(productDetails: ProductDetails, horizonCell: HorizonCell?) {
        VatMossChooseDialog.runAfterVatMossCheck(horizonViewModel.isVatMossChooseDialogRequired(), "promoListing $promoName", this) {
            horizonCell?.let {
                horizonViewModel.addProductToCart(productDetails, "Promo screen $promoName", "promoListing $promoName", it)
            }
        }
    }

    /**
     * Pull-to-refresh reloads the same page. The spinner is cleared later by the isLoading
     * observer, not here.
     */
    private fun setOnPullToRefreshListener() {
        binding.fragmentLandingPageSwipeRefreshLayout.setOnRefreshListener {
            horizonViewModel.getLandingPageLayout(contextId)
        }
    }

    /**
     * The error view's retry button issues the same reload as pull-to-refresh.
     */
    private fun setOnErrorButtonClickListener() {
        binding.fragmentLandingPageErrorView.errorViewTryAgainButton.setOnClickListener {
            horizonViewModel.getLandingPageLayout(contextId)
        }
    }

    /**
     * When the discount-details screen reports dismissal under this result key, the layout is
     * reloaded so the cells pick up any changed state.
     */
    private fun setQuateVelCloseFragmentListener() {
        setFragmentResultListener(
            "FORTUNE_WHEEL_DISCOUNT_DETAILS_DISMISSED_REQUEST_KEY"
        ) { _, _ ->
            refreshLayout()
        }
    }

    /**
     * Collects the optional fields the promo calendar dialog posts. Only the offer id is required:
     * without it nothing is added and no event is sent, while a missing name, product id or
     * discount token is passed on as null.
     */
    private fun setPromoCalendarItemDetailsDialogFragmentListener() {
        setFragmentResultListener(
            "PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_REQUEST_KEY"
        ) { _, bundle ->
            var offerId: String? = null
            var productName: String? = null
            var productId: String? = null
            var discountToken: String? = null
            bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_NAME_KEY")?.let {
                productName = it
            }
            bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_ID_KEY")?.let {
                productId = it
            }
            bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_DISCOUNT_TOKEN_KEY")?.let {
                discountToken = it
            }
            // Both the event and the add-to-cart call wait for the VAT choice step. The offer id
            // is copied into offerId inside that callback, so the event receives the same id that
            // is added to the cart.
            bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_OFFER_ID_KEY")?.let { bundleOfferId ->
                VatMossChooseDialog.runAfterVatMossCheck(
                    horizonViewModel.isVatMossChooseDialogRequired(),
                    "promoListing $promoName",
                    this
                ) {
                    offerId = bundleOfferId
                    horizonViewModel.sendAddToCartCalendarDealClickedEvent(
                        offerId,
                        productName,
                        productId,
                        "promoListing $promoName"
                    )
                    horizonViewModel.addToCartCalendarPromoItem(bundleOfferId, discountToken)
                }
            }
        }
    }

    /**
     * Sends the leave-screen event and tells the view model the screen changed after the view is
     * gone. The observers bound to viewLifecycleOwner are removed at this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        landingPageViewModel.sendTalsanoLeaveScreenEvent()
        horizonViewModel.onScreenChanged()
    }

    /**
     * Sets the app bar background drawable's alpha, on the standard 0–255 drawable scale, where 0
     * is fully transparent.
     */
    private fun setToolbarAlpha(alpha: Int) {
        binding.fragmentLandingPageAppBarLayout.background.alpha = alpha
    }

    /**
     * Any loading change hides the error view. isEnable then shows or hides the swipe-refresh
     * spinner.
     */
    private fun updateProgressBarVisibility(isEnable: Boolean) {
        with(binding.fragmentLandingPageErrorView.root) {
            isVisible = false
            binding.fragmentLandingPageSwipeRefreshLayout.isRefreshing = isEnable
        }
    }

    /**
     * The subscription is cleared before the framework pause runs. onResume starts a new timer for
     * the next visible period.
     */
    override fun onPause() {
        landingPageViewModel.clearSubscription()
        super.onPause()
    }

    /**
     * Builds a product deep link that carries sponsor data only for sponsored products. For those,
     * offerId comes from the ad unit and the shop name prefers the seller company name over the
     * seller name; for other products both stay null, giving a plain product link.
     */
    override fun onProductClick(
        productDetails: ProductDetails,
        componentId: String?,
        componentSection: String?,
        position: Int?,
        positionInLayout: Int?,
        sectionTitleEnglish: String?,
        horizonCell: HorizonCell?
    ) {
        val offerId = productDetails.adUnit?.takeIf { ProductDetailsViewHelper.isSponsored(productDetails) }?.offerId
        val productId = productDetails.catalogId

        val marketplaceShopName = productDetails.itemSource?.sellerCompanyName?.takeIf {
            ProductDetailsViewHelper.isSponsored(productDetails)
        } ?: productDetails.itemSource?.sellerName?.takeIf {
            ProductDetailsViewHelper.isSponsored(productDetails)
        }

        val deepLink =
            DeepLinkHelper.createProductDetailsDeepLink(catalogId = productId, sponsoredOfferId = offerId, sponsoredCompanyName = marketplaceShopName)
        val componentName = ComponentTypes.HORIZONTAL_PRODUCTS.componentName
        val wishlistSectionTitle = requireContext().getString(R.string.wishlist_title)
        // Compares the section title with the localized wishlist title and, on a match, reports
        // the English wishlist title instead. On a device in another language, a wishlist section
        // therefore reaches analytics under the same English name as everywhere else.
        val sectionTitle = if (sectionTitleEnglish == wishlistSectionTitle) {
            requireContext().getStringInDifferentLanguage(R.string.wishlist_title, "en")
        } else {
            sectionTitleEnglish
        }

        // The component id doubles as the unique id. The Y index is the adapter's layout position
        // for the tapped cell, and the X index is the product's position inside it.
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = componentName,
            componentId = componentId,
            componentSection = componentSection,
            componentUniqueId = componentId,
            componentDeeplink = deepLink,
            componentDeepName = sectionTitle,
            componentXIndex = position,
            componentYIndex = horizonAdapter.getLayoutCellPosition(horizonCell),
            screenName = "promoListing $promoName",
            productId = productDetails.catalogId.toString(),
            offerId = productDetails.offerId,
            productName = productDetails.name
        )
        horizonViewModel.sendFirebaseSelectItemEvent(productDetails, "Promo screen $promoName")
        horizonViewModel.sendSearchlightAdServicePlacementProductClickedEvent(productDetails, "landingPage")
        // Navigation happens after the analytics and ad-placement events, so each click is
        // recorded before the screen is left.
        safeNavigateToDeeplink(
            actionString = deepLink,
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    /**
     * Index scheme shared by banner-like cells: inside the slots carousel, Y is 0 and X is the
     * position in slots; as a standalone cell, Y is its layout position and X is 0. A banner at
     * slot position 2 reports X 2 and Y 0.
     */
    override fun onBannerClick(isSlot: Boolean, bannerCell: BannerCell?, positionInSlots: Int?) {
        val bannerComponentName = ComponentTypes.BANNER.componentName
        horizonViewModel.sendFirebaseBannerClickedEvent("Banner")
        horizonViewModel.sendSearchlightComponentTapEvent(
            bannerComponentName,
            bannerCell?.componentId,
            bannerCell?.componentSection,
            bannerCell?.componentUniqueId,
            bannerCell?.deepLink ?: "",
            componentDeepName = null,
            componentYIndex = if (isSlot) 0 else horizonAdapter.getLayoutCellPosition(bannerCell),
            componentXIndex = if (isSlot) positionInSlots else 0,
            screenName = "promoListing $promoName"
        )
        // Navigates with the banner's own deep link, which can be null when no cell was passed.
        safeNavigateToDeeplink(
            actionString = bannerCell?.deepLink,
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    /**
     * Same indexing as onBannerClick. The deep link and the reported product come from the
     * banner's embedded product.
     */
    override fun onProductBannerClick(
        isSlot: Boolean,
        productBannerCell: ProductBannerCell?,
        positionInSlots: Int?
    ) {
        horizonViewModel.sendFirebaseBannerClickedEvent("Product banner")
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = ComponentTypes.PRODUCT_BANNER.componentName,
            componentId = productBannerCell?.componentId,
            componentSection = productBannerCell?.componentSection,
            componentUniqueId = productBannerCell?.componentUniqueId,
            componentDeeplink = productBannerCell?.productBanner?.url ?: "",
            componentDeepName = null,
            componentYIndex = if (isSlot) 0 else horizonAdapter.getLayoutCellPosition(productBannerCell),
            componentXIndex = if (isSlot) positionInSlots else 0,
            screenName = "promoListing $promoName",
            productId = productBannerCell?.productBanner?.catalogId,
            productName = productBannerCell?.productBanner?.name
        )
        safeNavigateToDeeplink(
            actionString = productBannerCell?.productBanner?.url ?: "",
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    /**
     * Promo banners use the same slot indexing, with the cell's url as their deep link.
     */
    override fun onPromoBannerClick(isSlot: Boolean, promoBannerCell: PromoBannerCell?, positionInSlots: Int?) {
        horizonViewModel.sendFirebaseBannerClickedEvent("Promo banner")
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = ComponentTypes.PROMO_BANNER.componentName,
            componentId = promoBannerCell?.componentId,
            componentSection = promoBannerCell?.componentSection,
            componentUniqueId = promoBannerCell?.componentUniqueId,
            componentDeeplink = promoBannerCell?.url ?: "",
            componentDeepName = null,
            componentYIndex = if (isSlot) 0 else horizonAdapter.getLayoutCellPosition(promoBannerCell),
            componentXIndex = if (isSlot) positionInSlots else 0,
            screenName = "promoListing $promoName"
        )
        safeNavigateToDeeplink(
            actionString = promoBannerCell?.url,
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    /**
     * The chip title is sent as the box name. The tap event uses the chip's own id for both id
     * fields and the chip row's layout position as Y.
     */
    override fun onChipClick(chip: ChipElement?, sectionTitle: String, componentXIndex: Int?, chipCell: ChipCell?) {
        horizonViewModel.sendFirebaseBoxClickedEvent(
            boxName = chip?.title ?: "",
            screenName = "Promo screen $promoName"
        )
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = ComponentTypes.CHIPS.componentName,
            componentId = chip?.componentId,
            componentSection = chip?.componentSection,
            componentUniqueId = chip?.componentId,
            componentDeeplink = chip?.deeplink,
            componentDeepName = sectionTitle,
            componentXIndex = componentXIndex,
            componentYIndex = horizonAdapter.getLayoutCellPosition(chipCell),
            screenName = "promoListing $promoName"
        )
        safeNavigateToDeeplink(
            actionString = chip?.deeplink,
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        // The bottom navigation's home item is selected before super.onResume runs.
        bottomNavigationActionListener.selectHome()
        super.onResume()
        // On every resume, login state is refreshed and the timer is restarted into the shared
        // subject. The happy-hours, welcome-discount and bundle helpers are cleared before the
        // layout is requested, so the rebuilt cells start from reset helper state.
        horizonViewModel.refreshUserLoggedIn()
        horizonViewModel.createTimer(subject, contextId)
        horizonViewModel.clearHappyHoursHelpers()
        horizonViewModel.clearWelcomeDiscountHelpers()
        horizonViewModel.clearBundlesHelpers()
        // Reloading on every resume means that returning from settings, login or another screen
        // rebuilds the cells with the reminder, wishlist and login state stored meanwhile.
        horizonViewModel.getLandingPageLayout(contextId)
    }

    /**
     * Sends the screen-view events only on the first layout after the view is created. pageId
     * comes from the layout's meta.
     */
    private fun sendScreenViewEvents(pageId: String?) {
        if (isFirstStart) {
            landingPageViewModel.sendFirebaseScreenViewEvent("Promo screen $promoName")
            landingPageViewModel.sendSearchlightScreenEvent("promoListing $promoName", pageId)
            isFirstStart = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Empties the view model's list of ad-service offers already submitted for this screen
        // each time the fragment starts.
        horizonViewModel.clearListOfSubmittedAdServiceOffersOnScreen()
        bottomNavigationActionListener.initBottomNavigationBarIfNot()
    }

    /**
     * Acts only when the cheap-product box has an upper price. With upToPrice 50, a search deep
     * link limited to a maximum price of 50 is built, reported and opened. Without a price,
     * nothing is sent or opened.
     */
    override fun onCheapProductClick(
        cheapProduct: CheapProduct,
        componentXIndex: Int?,
        cheapProductsCell: CheapProductsCell?
    ) {
        val maxPrice = cheapProduct.upToPrice
        maxPrice?.let {
            val cheapProductsDeepLink = DeepLinkHelper.createSearchMaxPriceDeepLink(priceMax = it)
            val componentName = ComponentTypes.CHEAP_PRODUCTS.componentName
            // The section title is always read in English, so the reported name does not depend on
            // the device language.
            val sectionTitle = requireContext().getStringInDifferentLanguage(R.string.home_cheap_title, "en")
            horizonViewModel.sendSearchlightComponentTapEvent(
                componentName = componentName,
                componentId = cheapProduct.componentId,
                componentSection = cheapProduct.componentSection,
                componentUniqueId = cheapProduct.componentId,
                componentDeeplink = cheapProductsDeepLink,
                componentDeepName = sectionTitle,
                componentXIndex = componentXIndex,
                componentYIndex = horizonAdapter.getLayoutCellPosition(cheapProductsCell),
                screenName = "promoListing $promoName"
            )
            horizonViewModel.sendFirebaseBoxClickedEvent(componentName, it, screenName = "Promo screen $promoName")
            safeNavigateToDeeplink(
                actionString = cheapProductsDeepLink,
                urlOpener = urlOpener,
                activity = requireActivity()
            )
        }
    }

    /**
     * Reports the agreements cell as displayed, using the fixed landingPage screen name and the
     * cell's layout position.
     */
    override fun onUserAgreementsDisplayed(model: UserAgreementsCell) {
        horizonViewModel.sendSearchlightUserAgreementsDisplayEvent(
            model = model,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            screenName = "landingPage"
        )
    }

    /**
     * Both agreement links open in a Chrome Custom Tab through the injected opener, not through
     * deep-link navigation.
     */
    override fun onUserAgreementsTermsAndConditionsClick(model: UserAgreementsCell) {
        urlOpener.openUrlInChromeCustomTab(model.termsAndConditionsUrl, requireActivity())
    }

    override fun onUserAgreementsPrivacyPolicyClick(model: UserAgreementsCell) {
        urlOpener.openUrlInChromeCustomTab(model.privacyPolicyUrl, requireActivity())
    }

    /**
     * Records the guest-version login tap, then starts the same login flow onUserUnauthorized
     * uses.
     */
    override fun onUserAgreementsLogInClick(model: UserAgreementsCell) {
        horizonViewModel.sendSearchlightUserAgreementsComponentTapEvent(
            componentId = model.horizonSectionComponentId,
            componentUniqueId = model.associatedComponentId,
            componentSection = model.componentSection,
            componentDeepName = "userAgreements",
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            componentVersion = ComponentVersion.USER_AGREEMENTS_GUEST,
            clickLocation = UserAgreementsClickLocation.LOGIN_BUTTON,
            screenName = "landingPage"
        )
        onUserUnauthorized()
    }

    /**
     * Submits the cell's agreements with promoName, falling back to the landing-page label when no
     * layout name is known yet, and then records the subscribe tap for the
     * logged-in-without-agreements version.
     */
    override fun onUserAgreementsSubscribeClick(model: UserAgreementsCell) {
        horizonViewModel.updateUserAgreements(model.userAgreements, promoName ?: "Landing page")
        horizonViewModel.sendSearchlightUserAgreementsComponentTapEvent(
            componentId = model.horizonSectionComponentId,
            componentUniqueId = model.associatedComponentId,
            componentSection = model.componentSection,
            componentDeepName = "userAgreements",
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            componentVersion = ComponentVersion.USER_AGREEMENTS_LOGGED_USER_WITHOUT_AGREEMENTS,
            clickLocation = UserAgreementsClickLocation.SUBSCRIBE,
            screenName = "landingPage"
        )
    }

    override fun onUserUnauthorized() {
        // Delegates the login screen to the view model with this fragment and a fixed request
        // code.
        horizonViewModel.openLoginView(this, 1)
    }

    /**
     * A missing description is passed to the dialog as empty text.
     */
    override fun onTermsAndConditionsClick(model: TermsAndConditionCell) {
        TermsAndConditionDetailsDialog.newInstance(model.description.orEmpty())
            .show(parentFragmentManager, "TERMS_AND_CONDITIONS_DIALOG")
    }

    /**
     * Deal-of-the-day taps are reported under the banner component name and use the slot indexing
     * of onBannerClick. The product fields come from the deal's product, and its url is both
     * reported and opened.
     */
    override fun onProductDealOfTheDayClick(
        isSlot: Boolean,
        dealOfTheDayCell: DealOfTheDayCell?,
        positionInSlots: Int?
    ) {
        horizonViewModel.sendFirebaseBannerClickedEvent("DealOfTheDayBanner")
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = ComponentTypes.BANNER.componentName,
            componentId = dealOfTheDayCell?.componentId,
            componentSection = dealOfTheDayCell?.componentSection,
            componentUniqueId = dealOfTheDayCell?.componentUniqueId,
            componentDeeplink = dealOfTheDayCell?.dealOfTheDayDetails?.product?.url.orEmpty(),
            componentDeepName = null,
            componentYIndex = if (isSlot) 0 else horizonAdapter.getLayoutCellPosition(dealOfTheDayCell),
            componentXIndex = if (isSlot) positionInSlots else 0,
            screenName = "promoListing $promoName",
            productId = dealOfTheDayCell?.dealOfTheDayDetails?.product?.productId,
            offerId = dealOfTheDayCell?.dealOfTheDayDetails?.product?.offerId,
            productName = dealOfTheDayCell?.dealOfTheDayDetails?.product?.productName
        )
        safeNavigateToDeeplink(
            actionString = dealOfTheDayCell?.dealOfTheDayDetails?.product?.url.orEmpty(),
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    /**
     * The category click sends a box event carrying the category name and slug, and a tap event
     * with the English categories title, then follows the category's deep link.
     */
    override fun onHorizonCategoryClick(
        horizonCategory: HorizonCategory,
        componentXIndex: Int?,
        model: CategoriesCell?
    ) {
        val categoriesComponentName = ComponentTypes.CATEGORIES.componentName
        horizonViewModel.sendFirebaseBoxClickedEvent(
            boxName = categoriesComponentName,
            boxValue = horizonCategory.name,
            categorySlug = horizonCategory.categorySlug,
            screenName = "Promo screen $promoName"
        )
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = categoriesComponentName,
            componentId = horizonCategory.componentId,
            componentSection = horizonCategory.componentSection,
            componentUniqueId = horizonCategory.componentId,
            componentDeeplink = horizonCategory.deeplink,
            componentDeepName = requireContext().getStringInDifferentLanguage(R.string.home_categories_title, "en"),
            componentXIndex = componentXIndex,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            screenName = "promoListing $promoName"
        )
        safeNavigateToDeeplink(
            actionString = horizonCategory.deeplink,
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    /**
     * The bundle's index serves both as the X index and as bundlePosition. The deep name is the
     * cell's English section title.
     */
    override fun onBundleDisplayed(
        bundle: HorizonBundleItem,
        bundlePosition: Int,
        componentId: String?,
        componentSection: String?,
        model: BundlesCell
    ) {
        horizonViewModel.sendComponentDisplayBundleSearchlightEvent(
            screenName = "promoListing $promoName",
            componentName = ComponentTypes.BUNDLES.componentName,
            componentDeepName = model.sectionTitleEnglish,
            componentId = componentId,
            componentUniqueId = model.componentUniqueId,
            componentSection = componentSection,
            componentXIndex = bundlePosition,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            bundle = bundle,
            bundlesCell = model,
            bundlePosition = bundlePosition
        )
    }

    /**
     * Records the tapped bundle product with its index as X and the bundle cell's layout position
     * as Y, then opens the product's deep link.
     */
    override fun onBundleProductClick(
        product: ProductUnibox,
        position: Int,
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        model: BundlesCell,
        bundle: HorizonBundleItem
    ) {
        horizonViewModel.sendSearchlightComponentTapBundleProductEvent(
            componentId,
            screenName = "promoListing $promoName",
            componentUniqueId = componentUniqueId,
            componentDeepName = null,
            componentSection = componentSection,
            bundleProduct = product,
            bundle = bundle,
            cell = model,
            componentXIndex = position,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model)
        )
        safeNavigateToDeeplink(
            actionString = product.deeplink,
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    override fun onBundleAddToCartClick(bundle: HorizonBundleItem) {
        // Uses the companion's fixed screen name for the VAT step, while the cart call uses the
        // promo listing name.
        VatMossChooseDialog.runAfterVatMossCheck(horizonViewModel.isVatMossChooseDialogRequired(), SCREEN_NAME, this) {
            horizonViewModel.addBundleToCart(bundle, "promoListing $promoName")
        }
    }

    /**
     * Bundle carousel positions are kept in the view model by component id. Rebinds and layout
     * refreshes can then restore each carousel where the user left it.
     */
    override fun getBundleScrollPosition(componentId: String?): Int? {
        return horizonViewModel.getBundleScrollPosition(componentId)
    }

    override fun saveBundleScrollPosition(componentId: String?, position: Int) {
        horizonViewModel.saveBundleScrollPosition(componentId, position)
    }

    /**
     * Reports the discover action as a categories tap at X 0, using the category-list deep link,
     * and then opens the list.
     */
    override fun onDiscoverCategoriesClick(model: CategoriesCell?) {
        val categoriesComponentName = ComponentTypes.CATEGORIES.componentName
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = categoriesComponentName,
            componentId = model?.componentId,
            componentSection = model?.componentSection,
            componentUniqueId = model?.componentId,
            componentDeeplink = "g2a://g2a.com/category_list",
            componentDeepName = requireContext().getStringInDifferentLanguage(R.string.home_categories_title, "en"),
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            screenName = "promoListing $promoName"
        )
        showCategoryListDialogFragment()
    }

    /**
     * Two-step reveal: the first tap on a closed deal reports it opened, if it has an id, and
     * marks it open locally. Only a tap on a deal that is already open shows the details dialog. A
     * deal without an id is still marked open.
     */
    override fun onPromoCalendarItemClick(deal: Deal, model: PromoCalendarCell?) {
        if (deal.isOpen) {
            showPromoCalendarItemDetailsDialogFragment(deal)
        } else {
            deal.id?.let {
                horizonViewModel.onPromoCalendarDealOpened(it)
            }
            deal.isOpen = true
        }
    }

    private fun showPromoCalendarItemDetailsDialogFragment(deal: Deal) {
        PromoCalendarItemDetailsDialogFragment.newInstance(deal)
            .show(parentFragmentManager, "PROMO_CALENDAR_ITEM_DETAILS_DIALOG")
    }

    /**
     * The reported component name is the section title, else the first calendar item's slug, else
     * empty text. The tapped index is sent both as position and as the X index.
     */
    override fun onPromoCalendarItemClickEvent(deal: Deal, position: Int, promoCalendarCell: PromoCalendarCell?) {
        val productName = promoCalendarCell?.sectionTitle
            ?: promoCalendarCell?.promoCalendar?.items?.firstOrNull()?.slug.orEmpty()
        horizonViewModel.sendSearchlightCalendarAppComponentTapEvent(
            position = position,
            componentName = productName,
            componentId = promoCalendarCell?.componentId,
            componentSection = promoCalendarCell?.componentSection,
            componentDeepName = null,
            componentXIndex = position,
            componentYIndex = horizonAdapter.getLayoutCellPosition(promoCalendarCell),
            screenName = "promoListing $promoName"
        )
    }

    /**
     * Does nothing when the calendar has no items. Otherwise the deep link is built from the first
     * item's slug, the serialized calendar details and the section title.
     */
    override fun onPromoCalendarShowMoreClick(model: PromoCalendarCell?) {
        val firstItemSlug = model?.promoCalendar?.items
        if (!firstItemSlug.isNullOrEmpty()) {
            val createPromoCalendarDeepLink = DeepLinkHelper.createPromoCalendarDeepLink(
                placementSlug = firstItemSlug[0].slug,
                calendarDetails = HorizonHelper.createPromoCalendarDetailsParameter(model?.promoCalendar),
                promoTitle = model?.sectionTitle
            )
            safeNavigateToDeeplink(
                actionString = createPromoCalendarDeepLink,
                urlOpener = urlOpener,
                activity = requireActivity()
            )
        }
    }

    override fun onPromoCounterEnd() {
        // A null promoName becomes empty text in the end-of-promotion title.
        setUpPromotionEnd(promoName.orEmpty())
    }

    /**
     * Shows the end-of-promotion overlay above the list. Its title is formatted with the promotion
     * name, and its back arrow pops this destination just like the toolbar does.
     */
    private fun setUpPromotionEnd(promotionName: String) {
        with(binding) {
            fragmentPromoLandingPageEndOfPromotionBackArrow.setOnClickListener {
                findNavController().popBackStack()
            }
            fragmentPromoLandingPageEndOfPromotionTitleText.text =
                requireContext().getString(
                    R.string.product_listing_sale_is_over_title,
                    promotionName
                )
            fragmentPromoLandingPageEndOfPromotion.isVisible = true
        }
    }

    /**
     * The deep-link values are parsed before observers and listeners are set up. With an intent
     * carrying contextId 42 and componentType happyHours, later loads request page 42 and the
     * first layout scrolls to the happy-hours cell. The happy-hours reminder builds exactly such a
     * link with the current contextId.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset here because the fragment instance, and so this flag, survives view destruction.
        // Each new view then sends its screen-view events again.
        isFirstStart = true
        val deepLink = arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)
        deepLink?.data?.let {
            contextId = it.getQueryParameter("contextId").orEmpty()
            componentType = it.getQueryParameter("componentType")
        }
        // The adapter is attached before observers start, so the first layout delivered through
        // LiveData already has a list to render into.
        setLandingPageRecyclerView()
        setObservables()
        // The app bar starts with a transparent background.
        setToolbarAlpha(0)
        setOnPullToRefreshListener()
        setOnErrorButtonClickListener()
        setOnNavigationIconClickListener()
        setQuateVelCloseFragmentListener()
        setPromoCalendarItemDetailsDialogFragmentListener()
        landingPageViewModel.sendTalsanoEnterScreenEvent()
        landingPageViewModel.setScreenViewEvent()
    }

    /**
     * While notifications are off, the tap asks for POST_NOTIFICATIONS on Android 13 and newer, or
     * opens the app's system settings on older versions, and the reminder is not changed. While
     * they are on, the tap sets a missing reminder, or opens the confirm dialog to turn an
     * existing one off. The tap event is sent in every branch.
     */
    override fun onRemindPlusBoxClick(model: PlusBoxCell) {
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            } else {
                openAppSettings()
            }
        } else {
            if (!model.isReminderSet) {
                horizonViewModel.setPlusBoxReminder(true)
                updatePlusBoxCell(true)
            } else {
                showPlusBoxNotificationsDisableDialog()
            }
        }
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

    /**
     * Finds the first cell whose view type is the fortune wheel ordinal, flips its reminder flag
     * in place and asks the adapter to redraw just that cell. Nothing happens without such a cell.
     */
    private fun updateFortuneWheelCell(isChecked: Boolean) {
        val fortuneWheelCell =
            horizonAdapter.cells.find {
                it.viewType == ComponentTypes.FORTUNE_WHEEL.ordinal
            } as? FortuneWheelCell
        if (fortuneWheelCell != null) {
            fortuneWheelCell.isReminderSet = isChecked
            horizonAdapter.notifyCellChanged(fortuneWheelCell)
        }
    }

    /**
     * The not-started happy-hours cell takes priority. When it exists, the first deal with status
     * upcoming is updated, the cell is redrawn, the toast is shown and the method returns, so a
     * started cell is left untouched. The toast appears only when one of the two cells is found.
     */
    private fun updateHappyHoursCell(isChecked: Boolean) {
        val happyHoursNotStartedDealCell =
            horizonAdapter.cells.find {
                it.viewType == ComponentTypes.HAPPY_HOURS_NOT_STARTED.ordinal
            } as? HappyHoursCell
        if (happyHoursNotStartedDealCell != null) {
            happyHoursNotStartedDealCell.happyHoursDetails.deals?.find { it.status == "upcoming" }?.isReminderSet = isChecked
            horizonAdapter.notifyCellChanged(happyHoursNotStartedDealCell)
            showConfirmationToastOnHappyHoursCheckboxChanges(isChecked)
            return
        }

        val happyHoursStartedDealCell =
            horizonAdapter.cells.find {
                it.viewType == ComponentTypes.HAPPY_HOURS_STARTED.ordinal
            } as? HappyHoursCell
        // Reached only when no not-started cell exists. The same upcoming-deal update is applied
        // to the started cell.
        if (happyHoursStartedDealCell != null) {
            happyHoursStartedDealCell.happyHoursDetails.deals?.find { it.status == "upcoming" }?.isReminderSet = isChecked
            horizonAdapter.notifyCellChanged(happyHoursStartedDealCell)
            showConfirmationToastOnHappyHoursCheckboxChanges(isChecked)
        }
    }

    /**
     * Same in-place update as the fortune wheel, but for the plus-box cell, with no toast.
     */
    private fun updatePlusBoxCell(isChecked: Boolean) {
        val plusBoxCell =
            horizonAdapter.cells.find {
                it.viewType == ComponentTypes.PLUS_BOX.ordinal
            } as? PlusBoxCell
        if (plusBoxCell != null) {
            plusBoxCell.isReminderSet = isChecked
            horizonAdapter.notifyCellChanged(plusBoxCell)
        }
    }

    /**
     * Method updates Happy Hours dialog checkbox
     * @param isChecked flag meaning checkbox state, TRUE - checked, FALSE - not checked
     */
    private fun updateHappyHoursDialog(isChecked: Boolean) {
        // No-op when no happy-hours dialog is currently attached to parentFragmentManager.
        HappyHoursDialogFragment.getDialog(parentFragmentManager)?.updateHappyHoursReminder(isChecked)
    }

    /**
     * The reminder is stored before the permission check. The cell is ticked right away only when
     * notifications are already enabled. After an Android 13 grant, permissionLauncher ticks it.
     * After the settings route, the resume reload reads the stored date when the cells are
     * rebuilt.
     */
    override fun onFortuneWheelReminderClick(nextSpinAvailableDate: Date?) {
        horizonViewModel.setFortuneWheelReminder(requireContext(), nextSpinAvailableDate)
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            } else {
                openAppSettings()
            }
        } else {
            updateFortuneWheelCell(true)
        }
    }

    /**
     * Removes the stored reminder for the cell's next spin date, which is null when no cell was
     * passed, and unticks the fortune wheel cell.
     */
    override fun onFortuneWheelReminderUncheckClick(fortuneWheelCell: FortuneWheelCell?) {
        horizonViewModel.removeReminderFromFortuneWheel(
            requireContext(),
            fortuneWheelCell?.nextSpinAvailableDate
        )
        updateFortuneWheelCell(false)
    }

    /**
     * Opens the fortune wheel screen through its deep link.
     */
    override fun onFortuneWheelSpinClick() {
        val deeplink = DeepLinkHelper.createFortuneWheelDeepLink()
        safeNavigateToDeeplink(
            actionString = deeplink,
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    /**
     * Ignored when the deal has no id. The stored reminder carries a deep link back to this
     * landing page with componentType happyHours, so opening it scrolls to the happy-hours cell.
     */
    override fun onHappyHoursDealReminderClick(happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
        happyHoursDeal.id?.let {
            horizonViewModel.setHappyHoursDealReminder(
                requireContext(),
                happyHoursDeal,
                DeepLinkHelper.createLandingPageDeepLink(componentType = "happyHours", contextId = contextId)
            )
            if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    openAppSettings()
                }
            } else {
                // With notifications already enabled, the dialog and the cell are ticked at once,
                // and updateHappyHoursCell shows the confirmation toast.
                updateHappyHoursDialog(true)
                updateHappyHoursCell(true)
            }
        }
    }

    /**
     * Opens the system app-details screen for this package, where the user can enable
     * notifications manually.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        startActivity(intent)
    }

    /**
     * The stored reminder is removed first, then the dialog and the cell are unticked. The cell
     * update shows the not-notified toast.
     */
    override fun onHappyHoursDealReminderUncheckClick(happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
        horizonViewModel.removeHappyHoursDealReminder(requireContext(), happyHoursDeal)
        updateHappyHoursDialog(false)
        updateHappyHoursCell(false)
    }

    /**
     * The toast text follows the new checkbox state: notified when checked, not notified when
     * unchecked.
     */
    private fun showConfirmationToastOnHappyHoursCheckboxChanges(isChecked: Boolean) {
        Toasty.shortToast(
            requireContext(),
            requireContext().getString(
                if (isChecked) R.string.home_happy_hours_notified
                else R.string.home_happy_hours_not_notified
            )
        )
    }

    /**
     * The view model decides, and when the dialog is due it emits showHappyHoursDialog, which the
     * observer in setObservables handles.
     */
    override fun checkIfHappyHoursDialogShouldBeDisplayed(happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
        horizonViewModel.checkIfHappyHoursDialogShouldBeDisplayed(happyHoursDeal)
    }

    override fun checkIfHappyHoursFloatingBannerShouldBeDisplayed(happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
        horizonViewModel.checkIfHappyHoursFloatingBannerShouldBeDisplayed(happyHoursDeal)
    }

    /**
     * Everything runs after the VAT choice step. The deal's price is converted to a Double for
     * onDealClickListener. No deep link is reported, since this tap does not navigate from here.
     */
    override fun onProductBuyNowBannerClick(
        hotDeal: HorizonDealOfTheDay.ProductDealOfTheDay,
        componentId: String?,
        componentSection: String?,
        componentUniqueId: String?,
        sectionTitle: String,
        componentXIndex: Int?,
        model: DealOfTheDayCell?
    ) {
        VatMossChooseDialog.runAfterVatMossCheck(horizonViewModel.isVatMossChooseDialogRequired(), "promoListing $promoName", this) {
            horizonViewModel.onDealClickListener(
                hotDeal.offerId,
                hotDeal.productId,
                hotDeal.productName,
                hotDeal.pricing?.price?.toDouble(),
                hotDeal.discountToken,
                "promoListing $promoName",
                "Promo screen $promoName"
            )

            // An empty section title is replaced by the English deal-of-the-day string, so the
            // event always carries a name.
            val sectionTitleEng = if (sectionTitle.isEmpty()) {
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
                componentDeepName = sectionTitleEng,
                componentXIndex = componentXIndex,
                componentYIndex = horizonAdapter.getLayoutCellPosition(model),
                screenName = "promoListing $promoName",
                productId = hotDeal.productId,
                offerId = hotDeal.offerId,
                productName = hotDeal.productName
            )
        }
    }

    override fun onHappyHoursProductBuyNowBannerClick(
        happyHoursDeal: HorizonHappyHours.HappyHoursDeal,
        componentId: String?,
        componentSection: String?,
        componentUniqueId: String?,
        sectionTitle: String,
        componentXIndex: Int?,
        model: HappyHoursCell?
    ) {
        // Passes the happy-hours deal straight to onDealClickListener with the promo listing and
        // promo screen names. The price is converted to a Double, or stays null when pricing is
        // missing.
        horizonViewModel.onDealClickListener(
            happyHoursDeal.offerId,
            happyHoursDeal.productId,
            happyHoursDeal.productName,
            happyHoursDeal.pricing?.price?.toDouble(),
            happyHoursDeal.discountToken,
            "promoListing $promoName",
            "Promo screen $promoName"
        )
    }

    override fun onRemindQuateVelClick(model: QuateVelCell) {
        // The view model toggles the reminder itself, given the cell, its layout position and a
        // context.
        horizonViewModel.toggleQuateVelReminder(model, horizonAdapter.getLayoutCellPosition(model), requireContext())
    }

    /**
     * The horizon section component id is used for both id fields. The event carries the discount
     * value and unit, with a fixed home screen name.
     */
    override fun onWelcomeDiscountCodeDisplayed(welcomeDiscountCodeCell: WelcomeDiscountCodeCell?) {
        horizonViewModel.sendComponentDisplayWelcomeDiscountCodeSearchlightEvent(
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

    /**
     * Copies the code to the system clipboard as plain text, confirms with a toast, and records a
     * tap with the copy click location.
     */
    override fun onWelcomeDiscountCodeCopyClick(welcomeDiscountCodeCell: WelcomeDiscountCodeCell) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Key", welcomeDiscountCodeCell.discountCode)
        clipboard.setPrimaryClip(clip)
        Toasty.shortToast(requireContext(), requireContext().getString(R.string.copied_to_clipboard))
        horizonViewModel.sendSearchlightWelcomeDiscountCodeTapEvent(
            welcomeDiscountCodeCell,
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(welcomeDiscountCodeCell),
            screenName = "home",
            clickLocation = WelcomeDiscountCodeClickLocation.COPY
        )
    }

    /**
     * A tap on the graphic only records an event; nothing opens.
     */
    override fun onWelcomeDiscountCodeClick(model: WelcomeDiscountCodeCell) {
        horizonViewModel.sendSearchlightWelcomeDiscountCodeTapEvent(
            welcomeDiscountCodeCell = model,
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            screenName = "home",
            clickLocation = WelcomeDiscountCodeClickLocation.GRAPHIC
        )
    }

    override fun onWelcomeDiscountCodeTermsAndConditionsClick(model: WelcomeDiscountCodeCell) {
        urlOpener.openUrlInChromeCustomTab(model.termsAndConditionsUrl, requireActivity())
    }

    /**
     * Records the fortune wheel tap for the version the cell reports. Any navigation happens
     * through the other fortune wheel callbacks.
     */
    override fun omFortuneWheelClick(fortuneWheelCell: FortuneWheelCell?, componentVersion: ComponentVersion) {
        horizonViewModel.sendSearchlightFortuneWheelComponentTapEvent(
            componentId = fortuneWheelCell?.componentId,
            componentUniqueId = fortuneWheelCell?.componentUniqueId,
            componentSection = fortuneWheelCell?.componentSection,
            componentDeepName = null,
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(fortuneWheelCell),
            componentVersion = componentVersion,
            screenName = "promoListing $promoName"
        )
    }

    override fun onFortuneWheelDisplayed(fortuneWheelCell: FortuneWheelCell?, componentVersion: ComponentVersion) {
        // Reports the fortune wheel as displayed, using its layout position and the version the
        // cell passes in.
        horizonViewModel.sendComponentDisplayFortuneWheelByPositionSearchlightEvent(
            componentId = fortuneWheelCell?.componentId,
            componentUniqueId = fortuneWheelCell?.componentUniqueId,
            componentSection = fortuneWheelCell?.componentSection,
            componentDeepName = null,
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(fortuneWheelCell),
            componentVersion = componentVersion,
            screenName = "promoListing $promoName"
        )
    }

    /**
     * The offer, product id and name come from the cell's first deal. getOrNull(0) yields null for
     * an empty or missing deal list, so those fields are sent as null instead of throwing.
     */
    override fun onHappyHoursClicked(
        isSlot: Boolean,
        happyHoursCell: HappyHoursCell?,
        positionInSlots: Int?,
        componentVersion: ComponentVersion,
        clickLocation: HappyHoursClickLocation
    ) {
        horizonViewModel.sendSearchlightHappyHoursAppComponentTapEvent(
            version = componentVersion,
            hhCell = happyHoursCell,
            componentXIndex = if (isSlot) positionInSlots else 0,
            componentYIndex = if (isSlot) 0 else horizonAdapter.getLayoutCellPosition(happyHoursCell),
            clickLocation = clickLocation,
            screenName = "promoListing $promoName",
            offerId = happyHoursCell?.happyHoursDetails?.deals?.getOrNull(0)?.offerId,
            productId = happyHoursCell?.happyHoursDetails?.deals?.getOrNull(0)?.productId,
            productName = happyHoursCell?.happyHoursDetails?.deals?.getOrNull(0)?.productName
        )
    }

    /**
     * Display event with the same slot indexing and first-deal fields as onHappyHoursClicked,
     * without a click location.
     */
    override fun onHappyHoursDisplayed(
        isSlot: Boolean,
        happyHoursCell: HappyHoursCell?,
        positionInSlots: Int?,
        componentVersion: ComponentVersion
    ) {
        horizonViewModel.sendSearchlightHappyHoursAppComponentDisplayEvent(
            version = componentVersion,
            hhCell = happyHoursCell,
            componentXIndex = if (isSlot) positionInSlots else 0,
            componentYIndex = if (isSlot) 0 else horizonAdapter.getLayoutCellPosition(happyHoursCell),
            screenName = "promoListing $promoName",
            offerId = happyHoursCell?.happyHoursDetails?.deals?.getOrNull(0)?.offerId,
            productId = happyHoursCell?.happyHoursDetails?.deals?.getOrNull(0)?.productId,
            productName = happyHoursCell?.happyHoursDetails?.deals?.getOrNull(0)?.productName
        )
    }

    /**
     * Same clipboard copy and toast as the welcome code, without an analytics event.
     */
    override fun onDiscountCodeCopyClick(model: DiscountCodeCell) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Key", model.discountCode)
        clipboard.setPrimaryClip(clip)
        Toasty.shortToast(requireContext(), requireContext().getString(R.string.copied_to_clipboard))
    }

    override fun onDiscountCodeTermsAndConditionsClick(model: DiscountCodeCell) {
        urlOpener.openUrlInChromeCustomTab(model.termsAndConditionsUrl, requireActivity())
    }

    /**
     * Called by the productAddedToCart observer. Opens the cart screen through its deep link.
     */
    private fun navigateToCart() {
        safeNavigateToDeeplink(
            actionString = "g2a://g2a.com/cart",
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    /**
     * Reports the plus box as displayed with its layout position, under the landingPage screen
     * name.
     */
    override fun onPlusBoxDisplayed(model: PlusBoxCell, componentVersion: PlusBoxViewType) {
        horizonViewModel.sendSearchlightPlusBoxAppComponentDisplayEvent(
            version = componentVersion,
            model = model,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            screenName = "landingPage"
        )
    }

    override fun onQuateVelDisplayed(
        model: QuateVelCell,
        componentVersion: QuateVelDetails.QuateVelViewType
    ) {
        // Reports the cell as displayed with its layout position, under the landingPage screen
        // name.
        horizonViewModel.sendSearchlightQuateVelAppComponentDisplayEvent(
            version = componentVersion,
            model = model,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            screenName = "landingPage"
        )
    }

    override fun openQuateVel(
        model: QuateVelCell,
        clickLocation: QuateVelClickLocation
    ) {
        // Shows the fragment with the cell's terms url in parentFragmentManager, with this
        // fragment set as its target, and then records a tap for the ready-to-open version.
        val quateVelFragment = QuateVelFragment.newInstance(model.termsAndConditionsUrl)
        quateVelFragment.setTargetFragment(this, 17)
        quateVelFragment.show(parentFragmentManager, "QuateVelFragment")

        horizonViewModel.sendSearchlightQuateVelComponentTapEvent(
            componentId = model.componentId,
            componentUniqueId = model.componentUniqueId,
            componentSection = model.componentSection,
            componentDeepName = "bonus-box",
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(model),
            componentVersion = QuateVelDetails.QuateVelViewType.READY_TO_OPEN,
            clickLocation = clickLocation,
            screenName = "landingPage"
        )
    }

    override fun openPlusBox(
        model: PlusBoxCell,
        clickLocation: PlusBoxClickLocation
    ) {
        // The tap is recorded for the ready-to-open version before navigating to the plus box
        // screen.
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

    override fun openPlusBoxLandingPage(
        model: PlusBoxCell,
        clickLocation: PlusBoxClickLocation
    ) {
        // Same event as openPlusBox but for the banner version. It then opens the plus box landing
        // page instead.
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

    /**
     * Called by the confirm dialog opened from onRemindPlusBoxClick. Clears the stored reminder
     * and unticks the cell.
     */
    override fun onPlusBoxDisableNotifications() {
        horizonViewModel.setPlusBoxReminder(false)
        updatePlusBoxCell(false)
    }

    override fun onSearchClick(componentId: String?, componentSection: String?, horizonCell: HorizonCell?) {
        // Records the search box tap with the search deep link, then opens that same link.
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = ComponentTypes.SEARCH.componentName,
            componentId = componentId,
            componentSection = componentSection,
            componentUniqueId = componentId,
            componentDeeplink = "g2a://g2a.com/searchList",
            componentDeepName = null,
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(horizonCell),
            screenName = "promoListing $promoName"
        )
        safeNavigateToDeeplink(
            actionString = "g2a://g2a.com/searchList",
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    // Product-list callbacks of ProductDetailsActions that no horizon cell sends.
    override fun onProductClick(productDetails: ProductDetails, openProductDetails: Boolean, position: Int?) = Unit

    override fun onMoreClicked(productDetails: ProductDetails) = Unit

    override fun onWishlistIconClick(productDetails: ProductDetails) = Unit

    override fun onShowMoreOffersClicked(productDetails: ProductDetails) = Unit

    /**
     * A missing seller name becomes empty text before the dialog is built.
     */
    override fun onSponsoredIconClicked(productDetails: ProductDetails) {
        val sellerName = productDetails.itemSource?.sellerName.orEmpty()
        showSponsoredDetailsInfoDialog(sellerName)
    }

    private fun showSponsoredDetailsInfoDialog(sellerName: String) {
        // The info link comes from the view model, and the dialog is shown in
        // parentFragmentManager.
        val sponsoredDetailsUrl = horizonViewModel.getSponsoredDetailsUrl()
        SponsoredDetailsDialog.newInstance(sellerName, sponsoredDetailsUrl)
            .show(parentFragmentManager, "SponsoredDetailsDialog")
    }

    override fun onSlotsPositionChanged(position: Int) {
        // Only records the index. It is applied after the next layout update.
        lastSlotsPosition = position
    }

    fun showPlusBoxLandingPage() {
        // Opens the plus box landing page through its deep link.
        safeNavigateToDeeplink(
            actionString = "g2a://g2a.com/plusBoxLandingPage",
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    fun openPlusBoxFragment() {
        // Opens the plus box screen through its deep link.
        safeNavigateToDeeplink(
            actionString = "g2a://g2a.com/plusBox",
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    override fun addPlusBoxOfferToCart(model: PlusBoxCell, clickLocation: PlusBoxClickLocation) {
        // Does nothing when the box has no add-to-cart product. Otherwise the meta offer and
        // product ids, the name, the price as a Double and the cart discount token are passed on
        // with both screen names.
        model.horizonPlusBox?.addToCart?.product?.let {
            horizonViewModel.onPlusBoxAddToCart(
                it.meta?.offerId,
                it.meta?.productId,
                it.name,
                it.price?.amount?.toDouble(),
                it.cartItem?.discountToken,
                "promoListing $promoName",
                "Promo screen $promoName"
            )
        }
    }

    /**
     * Only reports the ad-service placement click. Navigation is left to the other click handlers.
     */
    override fun onSponsoredProductClicked(productDetails: ProductDetails) {
        horizonViewModel.sendSearchlightAdServicePlacementProductClickedEvent(productDetails, "landingPage")
    }

    override fun onSponsoredProductVisible(productDetails: ProductDetails) {
        // Reports the sponsored product as visible for the landingPage placement.
        horizonViewModel.sendSearchlightAdServicePlacementProductVisibleEvent(productDetails, "landingPage")
    }

    /**
     * Shared by the cells and by the dismissal listener in setQuateVelCloseFragmentListener.
     * Reloads the current contextId.
     */
    override fun refreshLayout() {
        horizonViewModel.getLandingPageLayout(contextId)
    }

    override fun productsDisplayed(productsCell: ProductsCell, products: List<ProductDetails>) {
        // Reports the products actually shown by the cell, with its layout position.
        horizonViewModel.sendSearchlightAppComponentDisplayWithProducts(
            productsCell,
            products,
            screenName = "landingPage",
            componentYIndex = horizonAdapter.getLayoutCellPosition(productsCell)
        )
    }

    override fun onShowMoreProductsClick(
        deepLink: String,
        componentId: String?,
        componentSection: String?,
        type: ComponentTypes,
        componentDeepName: String?,
        productsCell: ProductsCell?
    ) {
        val componentName = type.componentName
        // For the wishlist deep link, the English wishlist title replaces the passed name. Every
        // other link reports componentDeepName unchanged.
        val sectionTitle = if (deepLink == "g2a://g2a.com/wishlist") {
            requireContext().getStringInDifferentLanguage(R.string.wishlist_title, "en")
        } else {
            componentDeepName
        }
        horizonViewModel.sendSearchlightComponentTapEvent(
            componentName = componentName,
            componentId = componentId,
            componentSection = componentSection,
            componentUniqueId = componentId,
            componentDeeplink = deepLink,
            componentDeepName = sectionTitle,
            componentXIndex = 0,
            componentYIndex = horizonAdapter.getLayoutCellPosition(productsCell),
            screenName = "promoListing $promoName"
        )
        // The same deep link that was reported is opened.
        safeNavigateToDeeplink(
            actionString = deepLink,
            urlOpener = urlOpener,
            activity = requireActivity()
        )
    }

    companion object {
        /**
         * Used only as the screen name for the VAT choice step in onBundleAddToCartClick.
         */
        private const val SCREEN_NAME = "Landing page"
    }
}
