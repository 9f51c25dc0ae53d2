/*
 * Backs the home and landing screens: it loads section layouts through HorizonUseCase, prepares
 * them and exposes them and one-shot UI signals as LiveData and SingleLiveEvent values, and turns
 * user actions into cart, wishlist, reminder and agreement calls. RxJava 1 requests go into
 * horizonSubscription and the one-second refresh interval into timerSubscription, and
 * clearSubscription and onCleared dispose both. Analytics go to Firebase directly and to
 * searchlightEventsProvider from viewModelScope coroutines on the IO dispatcher. Several display
 * events are deduplicated with fields of this view model: bundle ids per component, the last happy
 * hours and QuateVel versions, ad product ids and the welcome discount flag. The clear...Helpers
 * methods reset these when a screen starts over. Results are posted with postValue, so callbacks
 * may run off the main thread.
 */
package com.g2a.feature.horizon.view_model

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.AddToCartParams
import com.g2a.commons.firebase.models.BannerClickedParams
import com.g2a.commons.firebase.models.BoxClickedParams
import com.g2a.commons.firebase.models.ItemParams
import com.g2a.commons.firebase.models.ProductCardClickParams
import com.g2a.commons.firebase.models.SelectItemParams
import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.horizon.BundlesCell
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HappyHoursCell
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.horizon.PlusBoxCell
import com.g2a.commons.horizon.ProductsCell
import com.g2a.commons.horizon.QuateVelCell
import com.g2a.commons.horizon.UserAgreementsCell
import com.g2a.commons.horizon.WelcomeDiscountCodeCell
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.horizon.HorizonHappyHours
import com.g2a.commons.model.horizon.HorizonLayout
import com.g2a.commons.model.horizon.HorizonSectionType
import com.g2a.commons.model.horizon.HorizonUserAgreements
import com.g2a.commons.model.plus_box.PlusBoxViewType
import com.g2a.commons.model.plus_box.toEventsType
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.ProductDetailsOffer
import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.searchlight.BundleClickLocation
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.HappyHoursClickLocation
import com.g2a.commons.searchlight.PlusBoxClickLocation
import com.g2a.commons.searchlight.ProductPayload
import com.g2a.commons.searchlight.QuateVelClickLocation
import com.g2a.commons.searchlight.UserAgreementsClickLocation
import com.g2a.commons.searchlight.WelcomeDiscountCodeClickLocation
import com.g2a.commons.searchlight.handleMarketingInfoFromUri
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IAppsFlyerEventProvider
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IExceptionLogger
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.provider.ILocalPushProvider
import com.g2a.domain.provider.IPlusBoxProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.IQuateVelProvider
import com.g2a.domain.provider.IRefreshHomeProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISkcProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.domain.useCase.HorizonUseCase
import com.g2a.domain.useCase.RemoveUnsupportedCurrencyUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.auth.AuthenticationActivity
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.utils.HorizonHelper
import com.g2a.offers_feature.utils.OfferHelper
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * ViewModel responsible for displaying data on the home screen.
 */
class HorizonViewModel @Inject constructor(
    private val horizonUseCase: HorizonUseCase,
    private val wishlistUseCase: WishlistUseCase,
    private val userCurrencyProvider: IUserCurrencyProvider,
    private val removeUnsupportedCurrencyUseCase: RemoveUnsupportedCurrencyUseCase,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val preferencesStorage: IPreferencesStorage,
    val remoteConfig: G2ARemoteConfig,
    private val cartManager: ICartManager,
    private val userManager: IUserManager,
    private val aldabexEventsProvider: IAldabexEventsProvider,
    private val localPushProvider: ILocalPushProvider,
    private val skcProvider: ISkcProvider,
    private val vatMossManager: IVatMossManager,
    val quateVelProvider: IQuateVelProvider,
    val plusBoxProvider: IPlusBoxProvider,
    private var exceptionLogger: IExceptionLogger,
    val discountCodeProvider: IDiscountCodeProvider,
    private val plusSubscriptionProvider: IPlusSubscriptionProvider,
    internal val ixleraPurchaseTracker: IIxleraPurchaseTracker,
    private val refreshHomeProvider: IRefreshHomeProvider,
    val g2aRemoteConfig: G2ARemoteConfig,
    private val agreementsProvider: AgreementsHolder,
    private val appsFlyerEventProvider: IAppsFlyerEventProvider,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {

    // Written only by updateProgressBarVisibility, which uses postValue, so layout and wishlist
    // requests can update it from any scheduler thread.
    private val _isLoading = MutableLiveData<Boolean>(false)
    // Starts null and is set back to null when the home request fails, so observers see null both
    // before the first load and after an error.
    private val _homeLayout = MutableLiveData<HorizonLayout?>(null)
    // Same null convention for the landing page: the error lambda in getLandingPageLayout posts
    // null.
    private val _landingPageLayout = MutableLiveData<HorizonLayout?>(null)
    val homeLayout: LiveData<HorizonLayout?> = _homeLayout
    val landingPageLayout: LiveData<HorizonLayout?> = _landingPageLayout

    // Filled synchronously by refreshUserLoggedIn from userManager.isLoggedIn().
    val isUserLoggedIn = SingleLiveEvent<Boolean>()

    // Requests home sections for contextId, which may be null, and passes the current wishlist ids
    // converted by HorizonHelper together with refreshHomeProvider.uniqueId. The first
    // doOnTerminate comes before observeOn, so it runs on the producing thread; this is why
    // progress goes through postValue. The second runs on observeOnScheduler after success or
    // error alike, so the splash screen is hidden either way. A success goes to
    // onGetHomeLayoutSuccessFetched and an error to onGetHomeLayoutFailureFetched.
    fun getHomeLayout(contextId: String?) {
        updateProgressBarVisibility(true)
        horizonSubscription.add(
            horizonUseCase
                .getHomeSections(
                    contextId,
                    HorizonHelper.getWishlistProductListForHorizon(getWishlistProductsIds()),
                    refreshHomeProvider.uniqueId
                )
                .doOnTerminate { updateProgressBarVisibility(false) }
                .observeOn(observeOnScheduler)
                .doOnTerminate { hideSplashScreen.call() }
                .subscribe({ onGetHomeLayoutSuccessFetched(it!!) }, ::onGetHomeLayoutFailureFetched)
        )
    }

    // Mirrors getHomeLayout for a landing page named by a non-null contextId. A success is handled
    // by the companion landingPageLayoutCallback, and an error only posts null to
    // _landingPageLayout and is not logged.
    fun getLandingPageLayout(contextId: String){
        updateProgressBarVisibility(true)
        horizonSubscription.add(
            horizonUseCase.getLandingPageSections(
                contextId,
                HorizonHelper.getWishlistProductListForHorizon(getWishlistProductsIds()),
                refreshHomeProvider.uniqueId)
                .doOnTerminate { updateProgressBarVisibility(false) }
                .observeOn(observeOnScheduler)
                .doOnTerminate { hideSplashScreen.call() }
                .subscribe(::onGetLandingPageLayoutSuccessFetched) { _landingPageLayout.postValue(null) }
        )
    }

    // Reads the login state at call time and pushes it to isUserLoggedIn.
    fun refreshUserLoggedIn() {
        isUserLoggedIn.value = userManager.isLoggedIn()
    }

    /**
     * Add product item to Cart
     */
    fun addHotDealProductToCart(productId: String) {
            // Adds the hot deal by productId with no discount token. A success only sends
            // analytics through onAddHotDealToCartSuccess, with every field except productId null.
            // doOnTerminate clears progress on both outcomes.
            updateProgressBarVisibility(true)
        horizonSubscription.add(
            cartManager.addItemHotDeal(productId, null, null, true)
                .observeOn(observeOnScheduler)
                .doOnTerminate { updateProgressBarVisibility(false) }
                .subscribe({
                    onAddHotDealToCartSuccess(null, productId, null, null, null, null, null)
                }, {
                    onAddHotDealToCartFailure(it)
                })
        )
    }

    /**
     * Update wishlist product by adding or removing it
     */
    fun wishlistPutProduct(productId: String) {
        // Toggles the product through wishlistUseCase.syncWishlist. A success only hides progress,
        // while a failure hides it and also logs through the exception logger.
        updateProgressBarVisibility(true)
        horizonSubscription.add(
            wishlistUseCase.syncWishlist(productId, null, null, null)
                .observeOn(observeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({
                    onPutProductSuccess(productId)
                }, {
                    onPutProductFailure(it)
                })
        )
    }

    /**
     * Update all wishlist products
     */
    fun refreshWishlistProducts() {
        // Reloads the wishlist on subscribeOnScheduler and ignores the result itself. A success
        // only hides the progress indicator, and a failure hides it and logs the error.
        updateProgressBarVisibility(true)
        horizonSubscription.add(
            wishlistUseCase.getWishlistProducts()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({
                    onRefreshWishlistProducts()
                }, {
                    onRefreshWishlistProductsFailure(it)
                })
        )
    }

    // Delegates to the companion landingPageLayoutCallback and passes this view model explicitly.
    private fun onGetLandingPageLayoutSuccessFetched(horizonLayout: HorizonLayout) {
        landingPageLayoutCallback(this, horizonLayout)
    }

    // Stops only the refresh timer; layout and cart requests held in horizonSubscription keep
    // running while the screen is paused.
    fun onPause() {
        timerSubscription.clear()
    }

    // Id of the happy hours deal whose dialog was already shown, read from preferences.
    private fun getHappyHoursDealDialogDisplayed() =
            preferencesStorage.getHappyHoursDealIdDialogDisplayed()

    // Id of the deal whose floating banner the user closed;
    // checkIfHappyHoursFloatingBannerShouldBeDisplayed compares it with the current deal id.
    private fun getHappyHoursDealFloatingBannerClosed() =
            preferencesStorage.getHappyHoursDealIdFloatingBannerClosed()

    // The product id is not read; a success only hides progress.
    private fun onPutProductSuccess(productId: String) = updateProgressBarVisibility(false)

    // A failed put shares the wishlist refresh failure path, which hides progress and logs the
    // error.
    private fun onPutProductFailure(throwable: Throwable) = onRefreshWishlistProductsFailure(throwable)

    private fun onRefreshWishlistProducts() = updateProgressBarVisibility(false)

    // Shared by the wishlist sync and wishlist refresh failures.
    private fun onRefreshWishlistProductsFailure(throwable: Throwable) {
        updateProgressBarVisibility(false)
        logError(throwable)
    }

    // Cart errors from addBundleToCart, addProductToCart, onDealClickListener and
    // onPlusBoxAddToCart all arrive here. Each is handled as a product failure: progress is turned
    // off and the throwable is posted to cartError.
    private fun handleOnError(throwable: Throwable) = onAddProductToCartFailure(throwable)

    // Mind the parameter order. This method takes the searchlight screen name before the Firebase
    // one and forwards them swapped into onAddProductToCartSuccess, whose signature lists Firebase
    // first. Both are Strings, so a mix-up would still compile.
    private fun sendAddToCartEvent(
        productDetails: ProductDetails,
        searchlightScreenName: String,
        firebaseScreenName: String,
        horizonCell: HorizonCell
    ) = onAddProductToCartSuccess(productDetails, firebaseScreenName, searchlightScreenName, horizonCell)

    // Builds a PlusBoxReminderUpdate from the flag and this view model and invokes it;
    // setPlusBoxReminder calls this on the IO dispatcher.
    private fun updatePlusBoxReminder(enabled: Boolean) = PlusBoxReminderUpdate(enabled, this)()

    // Builds a QuateVelTapEvent from the cell and its position and invokes it;
    // toggleQuateVelReminder runs this after QuateVelReminderToggle.
    private fun updateQuateVelCellReminder(model: QuateVelCell, cellPosition: Int) = QuateVelTapEvent(model, cellPosition, this)()

    // The server now holds the accepted agreements, so the screen reloads its layout to show them.
    private fun updateUserAgreementsInHorizonState(screen: String, agreements: HorizonUserAgreements) =
        refreshLayout.postValue(true)

    // Posts the error to cartError for the screen and does not touch progress.
    private fun onAddBundleToCartFailure(throwable: Throwable) {
        cartError.postValue(throwable)
    }

    // Sends the AppsFlyer bundle event first and then signals a successful add.
    private fun onAddBundleToCartSuccess(bundle: HorizonBundleItem) {
        sendAppsFlyerAddToCartBundleEvent(bundle)
        productAddedToCart.postValue(true)
    }

    // Clears progress through showProgressBar, a signal separate from isLoading, and forwards the
    // error to cartError.
    private fun onAddHotDealToCartFailure(throwable: Throwable) {
        Timber.d("Hot deal added to cart failed -> $throwable")
        showProgressBar.postValue(false)
        cartError.postValue(throwable)
    }

    // Sends analytics only and posts no LiveData: a Firebase add-to-cart event, the aldabex event
    // and a searchlight hot deal event tagged with appSection. onDealClickListener and
    // onPlusBoxAddToCart call it before their cart request is made; addHotDealProductToCart calls
    // it after a successful add.
    private fun onAddHotDealToCartSuccess(
        offerId: String?,
        productId: String?,
        productName: String?,
        price: Double?,
        searchlightScreenName: String?,
        firebaseScreenName: String?,
        appSection: String?,
    ) {
        Timber.d("Hot deal added to cart")

        sendFirebaseAddToCartClickedEvent(productId, productName, price, firebaseScreenName)
        sendAddToCartAldabexEvent()
        sendSearchlightAddToCartEvent(offerId, productId, productName, price, searchlightScreenName, appSection)
    }

    // Shared failure path, reached through handleOnError.
    private fun onAddProductToCartFailure(throwable: Throwable) {
        showProgressBar.postValue(false)
        cartError.postValue(throwable)
    }

    // Hides progress and signals success, then reports to Firebase, aldabex and searchlight using
    // the converted price. The searchlight app section is the English section title when the cell
    // is a ProductsCell, and an empty string otherwise, including for a null cell.
    private fun onAddProductToCartSuccess(
        productDetails: ProductDetails,
        firebaseScreenName: String?,
        searchlightScreenName: String?,
        horizonCell: HorizonCell?,
    ) {
        showProgressBar.postValue(false)
        productAddedToCart.postValue(true)
        // catalogId is turned into a string because the shared event helpers take String product
        // ids.
        sendFirebaseAddToCartClickedEvent(
            productDetails.catalogId.toString(), productDetails.name,
            productDetails.price.convertedPrice, firebaseScreenName
        )
        sendAddToCartAldabexEvent()
        sendSearchlightAddToCartEvent(
            productDetails.offerId,
            productDetails.catalogId.toString(),
            productDetails.name,
            productDetails.price.convertedPrice,
            searchlightScreenName,
            (horizonCell as? ProductsCell)?.sectionTitleEnglish ?: ""
        )
    }

    // Failure path for the asynchronous errors of addToCartCalendarPromoItem.
    private fun onAddToCartCalendarPromoItemFailure(throwable: Throwable) {
        showProgressBar.postValue(false)
        cartError.postValue(throwable)
    }

    // Same as the product success path, but without the Firebase and searchlight events.
    private fun onAddToCartCalendarPromoItemSuccess() {
        showProgressBar.postValue(false)
        productAddedToCart.postValue(true)
        sendAddToCartAldabexEvent()
    }

    // The throwable is dropped; posting null is the only sign of the failure.
    private fun onGetHomeLayoutFailureFetched(throwable: Throwable) {
        _homeLayout.postValue(null)
    }

    // Mutates the layout before posting it. The user currency and the promo calendar open flags
    // from preferences are set first, so observers never receive the layout without them.
    private fun onGetHomeLayoutSuccessFetched(homeLayout: HorizonLayout) {
        homeLayout.userCurrency = userCurrencyProvider.currencyCode
        HorizonHelper.setupIsOpenPromoCalendarInHorizonSections(preferencesStorage, homeLayout)
        _homeLayout.postValue(homeLayout)

        // Only the first section whose componentId matches the DISCOUNT_CODE type is used. If
        // there is none, or its staticProps is null, no event is sent and the discount bus keeps
        // its value.
        val welcomeDiscountCodeSection = homeLayout.sections?.firstOrNull {
            it.componentId == HorizonSectionType.DISCOUNT_CODE.componentId
        }

        welcomeDiscountCodeSection?.staticProps?.let {
            // This display event is guarded by isWelcomeDiscountDisplayEventSent, so repeated
            // layout loads, such as timer reloads or ended promo banners, report the sticky
            // discount only once until clearWelcomeDiscountHelpers runs.
            sendDisplayStickyWelcomeDiscountCodeSearchlightEvent(
                it.discountValue, it.discountUnit
            )

            // Replaces the bus value with a copy of its current value. The copy takes code, value,
            // unit, categories and terms URL positionally from the section's static props, so
            // reordering that type's constructor parameters would silently shift these fields.
            discountCodeProvider.bus.call(
                discountCodeProvider.bus.value.copy(
                    it.discountCode,
                    it.discountValue,
                    it.discountUnit,
                    it.discountCategories,
                    it.termsAndConditionsUrl
                )
            )
        }
    }

    // Does nothing when the fragment is not attached and has no context.
    private fun openAuthenticationActivity(fragment: Fragment, requestCode: Int) {
        val context = fragment.context ?: return
        fragment.startActivityForResult(AuthenticationActivity.getIntent(context), requestCode)
    }

    // Forwards the bundle unchanged to the AppsFlyer provider.
    private fun sendAppsFlyerAddToCartBundleEvent(bundle: HorizonBundleItem) {
        appsFlyerEventProvider.sendAddToCartBundleUniboxEvent(bundle)
    }

    // The display event is sent only once per view model
    private fun sendDisplayStickyWelcomeDiscountCodeSearchlightEvent(discountValue: String?, discountUnit: String?) {
        if (isWelcomeDiscountDisplayEventSent) {
            return
        }
        // Uses fixed home screen values: the component is reported as the FLOATING_BUTTON version
        // of welcomeDiscount, and value and unit are the only fields that change.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                "home", null, null, "welcomeDiscount", null, null, "welcome-discount", null, null, null,
                "welcomeDiscount", ComponentVersion.FLOATING_BUTTON, null, null, discountValue, discountUnit
            )
        }
        // The flag is set right after the coroutine is launched, not inside it, so a second call
        // that arrives before the event is sent is already skipped.
        isWelcomeDiscountDisplayEventSent = true
    }

    // Builds one ItemParams with quantity 1 in the user's current currency. The price is passed
    // twice at the top level as well as inside the item, so a null price stays null everywhere. A
    // null screen name becomes an empty string.
    private fun sendFirebaseAddToCartClickedEvent(
        productId: String?,
        productName: String?,
        price: Double?,
        screenName: String?,
    ) {
        firebaseEventsProvider.addToCart(
            AddToCartParams(
                userCurrencyProvider.currencyCode,
                arrayOf(
                    ItemParams(
                        null, productId, productName, null, null, null, null, price, null, 1, null,
                        userCurrencyProvider.currencyCode
                    )
                ),
                price,
                screenName.orEmpty(),
                null,
                price
            )
        )
    }

    // Runs on the IO dispatcher. The wishlist flag is true when any stored wishlist id equals
    // productId, and it is read when the coroutine runs rather than at call time.
    private fun sendSearchlightAddToCartEvent(
        offerId: String?,
        productId: String?,
        productName: String?,
        price: Double?,
        screenName: String?,
        appSection: String?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAddToCartHotDealClickedEvent(
                offerId,
                productId,
                productName,
                price,
                getWishlistProductsIds().any { it.productId == productId },
                screenName.orEmpty(),
                appSection
            )
        }
    }

    // Stores the deal id in preferences under the dialog-displayed key.
    private fun setHappyHoursDealDialogDisplayed(happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
        preferencesStorage.setHappyHoursDealIdDialogDisplayed(happyHoursDeal.id)
    }

    // Bodies of the callbacks passed to the layout, cart and login subscriptions
    companion object {

        /**
         * Sets the currency and the promo calendar flags on the landing layout before posting it.
         * This is the same preparation onGetHomeLayoutSuccessFetched does for the home layout,
         * without the welcome discount handling.
         */
        private fun landingPageLayoutCallback(model: HorizonViewModel, horizonLayout: HorizonLayout) {
            horizonLayout.userCurrency = model.userCurrencyProvider.currencyCode

            HorizonHelper.setupIsOpenPromoCalendarInHorizonSections(model.preferencesStorage, horizonLayout)

            with(model._landingPageLayout) {
                postValue(horizonLayout)
            }
        }

        /**
         * Hides progress and signals a successful add; the cart value is not read.
         */
        private fun onDealAddedToCartCallback(model: HorizonViewModel, cart: Cart) {
            with(model) {
                showProgressBar.postValue(false)
                productAddedToCart.postValue(true)
            }
        }

        /**
         * Same behaviour as onDealAddedToCartCallback; the cart argument is not read.
         */
        private fun onPlusBoxAddToCartSuccessCallback(model: HorizonViewModel, cart: Cart) {
            with(model) {
                showProgressBar.postValue(false)
                productAddedToCart.postValue(true)
            }
        }

        /**
         * Opens the authentication activity only when a request code was given; with a null
         * requestCode nothing happens here.
         */
        private fun openLoginViewCallback(
            requestCode: Int?,
            model: HorizonViewModel,
            fragment: Fragment,
            resultFragment: Fragment,
            resultCode: Int,
        ) {
            if (requestCode != null) {
                model.openAuthenticationActivity(fragment, requestCode)
            }
        }

        /**
         * Hides progress through isLoading.
         */
        private fun hideLandingPageProgressCallback(model: HorizonViewModel)
        {
            model.updateProgressBarVisibility(false)
        }

        /**
         * Extension on the view model that can be called only inside the companion; it fires
         * hideSplashScreen.
         */
        private fun HorizonViewModel.hideLDSplashScreen() {
            hideSplashScreen.call()
        }
    }


    // Read-only view of _isLoading, which only updateProgressBarVisibility writes.
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    // Called when either layout request terminates, whether it succeeded or failed.
    val hideSplashScreen = SingleLiveEvent<Void?>()
    // Receives cart failures from every add-to-cart path, including synchronous exceptions caught
    // in the try blocks.
    val cartError = SingleLiveEvent<Throwable>()
    // Posted on successful adds across the bundle, product, calendar, deal and plus box paths.
    val productAddedToCart = SingleLiveEvent<Boolean>()
    // Progress for the cart flows, separate from isLoading, which the layout and wishlist requests
    // use.
    val showProgressBar = SingleLiveEvent<Boolean>()
    // Fired when updateUserAgreements succeeds with data set to true, asking the screen to reload.
    val refreshLayout = SingleLiveEvent<Boolean>()
    // Emits the deal after the consent wait in checkIfHappyHoursDialogShouldBeDisplayed.
    val showHappyHoursDialog = SingleLiveEvent<HorizonHappyHours.HappyHoursDeal>()
    // Carries the deal to show, or null to hide the banner, as posted by
    // hideHappyHoursFloatingBanner.
    val showHappyHoursFloatingBanner = SingleLiveEvent<HorizonHappyHours.HappyHoursDeal>()
    // Holds the layout, cart, wishlist, dialog and agreement subscriptions; it is cleared in
    // clearSubscription, which onCleared calls.
    private val horizonSubscription = CompositeSubscription()
    // Holds only the interval from createTimer, which clears it before adding a new one; onPause
    // and clearSubscription also clear it.
    private val timerSubscription = CompositeSubscription()
    // Bundle ids already reported for each component key, so each bundle display is sent once
    // until clearBundlesHelpers runs.
    private val bundleDisplayedIds: MutableMap<String, MutableSet<String>> = HashMap()
    // Horizontal scroll offsets per bundle component id, kept across layout reloads for the life
    // of the view model.
    private val bundleScrollPositions: MutableMap<String, Int> = HashMap()
    // Last happy hours version reported; a repeat of this version is skipped.
    private var previousHHVersionVisible: ComponentVersion? = null
    // Becomes true once the HIDDEN happy hours version has been reported.
    private var isHiddenHHSend = false
    // Starts false, so bundle display events are dropped until clearBundlesHelpers turns it on;
    // onScreenChanged turns it off again.
    private var bundleComponentScreenActive = false
    // Set after the first sticky welcome discount display event.
    private var isWelcomeDiscountDisplayEventSent = false
    // Ad product ids already reported as visible on the current screen.
    private val listOfSubmittedAdServiceOffersOnScreen: MutableList<String> = mutableListOf()

    // Uses postValue, so it can be called from the request thread. Several posts made before the
    // main thread runs may merge into the last one; for example, true followed quickly by false
    // may deliver only false.
    private fun updateProgressBarVisibility(isEnable: Boolean) {
        _isLoading.postValue(isEnable)
    }

    // The searchlight click event is sent before the cart request, and only when the bundle has
    // both an id and a base price; a missing source is sent as an empty string. doOnTerminate
    // clears progress on both outcomes, a success posts productAddedToCart, and errors go through
    // handleOnError.
    fun addBundleToCart(bundle: HorizonBundleItem, sourceScreen: String) {
        showProgressBar.postValue(true)
        bundle.id?.let { id ->
            bundle.basePrice?.let { basePrice ->
                sendSearchlightBundleAddToCartClickedEvent(
                    sourceScreen, bundle.items,
                    id, basePrice, bundle.source ?: ""
                )
            }
        }
        horizonSubscription.add(
            cartManager.addBundle(bundle, null)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .doOnTerminate { showProgressBar.postValue(false) }
                .subscribe(
                    { cart -> productAddedToCart.postValue(true) },
                    { e -> handleOnError(e) }
                )
        )
    }

    // Does nothing, not even show progress, when the product has no offer id. Otherwise it adds an
    // offer built from the catalog id, the result of OfferHelper.createProductOfferAuctionLabeled
    // and false, and on success reports analytics through sendAddToCartEvent.
    fun addProductToCart(
        productDetails: ProductDetails,
        firebaseScreenName: String,
        searchlightScreenName: String,
        horizonCell: HorizonCell
    ) {
        if (productDetails.offerId == null) return
        showProgressBar.postValue(true)

        horizonSubscription.add(
            cartManager.addItem(
                ProductDetailsOffer(
                    productDetails.catalogId, OfferHelper.createProductOfferAuctionLabeled(
                        productDetails
                    ),
                    false
                ),
                null
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { cart ->
                        productAddedToCart.postValue(true)
                        sendAddToCartEvent(
                            productDetails,
                            searchlightScreenName,
                            firebaseScreenName,
                            horizonCell
                        )
                    },
                    { e -> handleOnError(e) }
                )
        )
    }

    // The try block covers only exceptions thrown while the chain is built and subscribed. Errors
    // from the request itself arrive in onAddToCartCalendarPromoItemFailure. A success posts
    // productAddedToCart and sends no analytics here.
    fun addToCartCalendarPromoItem(offerId: String, discountToken: String?) {
        try {
            showProgressBar.postValue(true)
            horizonSubscription.add(
                cartManager.addItemHotDeal(offerId, discountToken, null, true)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribe(
                        {
                            productAddedToCart.postValue(true)
                        },
                        { error: Throwable -> onAddToCartCalendarPromoItemFailure(error) }
                    )
            )
        } catch (e1: Exception) {
            Timber.d("Cannot add calendar deal to cart - $e1")
            cartError.postValue(e1)
        }
    }

    // Shows the dialog five seconds after the consent bus emits, whatever boolean the emission
    // carries. If the bus emits nothing within 30 seconds, the timeout error is swallowed and no
    // dialog appears. For example, an emission at 2 s posts the dialog at about 7 s. Each further
    // emission, if it comes within 30 s of the previous one, posts the dialog again.
    fun checkIfHappyHoursDialogShouldBeDisplayed(happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
        val isConsentModeDisplayed: Observable<Boolean> =
            preferencesStorage.getWhetherAskedConsentModeBus()
        val waitingInterval: Long = 30000
        val delayInterval: Long = 5000
        horizonSubscription.add(isConsentModeDisplayed
            .timeout(waitingInterval, TimeUnit.MILLISECONDS)
            .delay(delayInterval, TimeUnit.MILLISECONDS)
            .subscribe({ showHappyHoursDialog.postValue(happyHoursDeal) }, {}))
    }

    fun checkIfHappyHoursFloatingBannerShouldBeDisplayed(happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
        // The banner is posted unless this deal is the one whose banner the user closed
        // (when no closed-deal id is stored, it is posted).
        if (getHappyHoursDealFloatingBannerClosed() != happyHoursDeal.id) {
            showHappyHoursFloatingBanner.postValue(happyHoursDeal)
        }
    }

    // Resets the per-screen bundle dedupe and turns bundle display reporting on; saved scroll
    // positions are kept.
    fun clearBundlesHelpers() {
        bundleDisplayedIds.clear()
        bundleComponentScreenActive = true
    }

    // Lets the next happy hours display event be sent again, including the HIDDEN version.
    fun clearHappyHoursHelpers() {
        isHiddenHHSend = false
        previousHHVersionVisible = null
    }

    // Allows every ad product to be reported as visible again.
    fun clearListOfSubmittedAdServiceOffersOnScreen() {
        listOfSubmittedAdServiceOffersOnScreen.clear()
    }

    // Disposes every pending request and the timer. CompositeSubscription.clear leaves both
    // containers usable, so later calls can still add to them.
    fun clearSubscription() {
        horizonSubscription.clear()
        timerSubscription.clear()
    }

    // Allows the sticky welcome discount display event to be sent once more.
    fun clearWelcomeDiscountHelpers() {
        isWelcomeDiscountDisplayEventSent = false
    }

    // Ticks every second on subscribeOnScheduler and handles each tick on observeOnScheduler. Each
    // tick reads the local wall-clock time as epoch seconds with a UTC offset. If the subject
    // already holds that second, the home layout is reloaded for contextPageId; otherwise the
    // subject is advanced to it. For example, with the subject at 1000, a tick in second 1000
    // reloads, while a tick in second 1001 stores 1001.
    fun createTimer(subject: BehaviorSubject<Long>, contextPageId: String?) {
        // Clearing first keeps a single interval alive when the screen calls this again.
        if (timerSubscription.hasSubscriptions()) {
            timerSubscription.clear()
        }
        timerSubscription.add(
            Observable.interval(1, TimeUnit.SECONDS).subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .unsubscribeOn(Schedulers.computation())
                .subscribe(
                    {
                        // The time is read once, so the comparison and the stored value use the
                        // same second.
                        val localDate = LocalDateTime.now()
                        if (subject.value == localDate.toEpochSecond(ZoneOffset.UTC)) {
                            getHomeLayout(contextPageId)
                        } else {
                            subject.onNext(localDate.toEpochSecond(ZoneOffset.UTC))
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    // Returns null for a null id and for an id whose position was never saved.
    fun getBundleScrollPosition(componentId: String?): Int? {
        return componentId?.let {
            bundleScrollPositions[componentId]
        }
    }

    // Fortune wheel values are stored per user email; with no user, null is passed as the email.
    fun getFortuneWheelDiscountCode(): String? {
        return preferencesStorage.getUserFortuneWheelDiscountCode(userManager.getUser()?.email)
    }

    // Reminder date saved by setFortuneWheelReminder for the current user's email.
    fun getFortuneWheelReminderDate(): String? {
        return preferencesStorage.getUserFortuneWheelReminderDate(userManager.getUser()?.email)
    }

    // Id of the deal with a reminder set; removeHappyHoursDealReminder clears it.
    fun getHappyHoursDealIdReminder(): String? {
        return preferencesStorage.getHappyHoursDealIdReminder()
    }

    // Read from remote config on every call.
    fun getSponsoredDetailsUrl(): String? {
        return remoteConfig.getSponsoredMoreInformationUrl()
    }

    // Next spin date stored for the current user's email, or looked up with a null email when
    // there is no user.
    fun getWheelNextSpinAvailableDate(): String? {
        return preferencesStorage.getUserFortuneWheelNextSpinAvailable(userManager.getUser()?.email)
    }

    // Synchronous snapshot from the use case; it is also read inside IO coroutines to compute
    // wishlist flags.
    fun getWishlistProductsIds(): List<WishlistProductId> {
        return wishlistUseCase.getWishlistProductsIds()
    }

    // Posting null tells the banner observer to hide the banner.
    fun hideHappyHoursFloatingBanner() {
        showHappyHoursFloatingBanner.postValue(null)
    }

    fun isVatMossChooseDialogRequired(): Boolean {
        return vatMossManager.isVatMossChooseDialogRequired()
    }

    fun logError(error: Throwable) {
        exceptionLogger.logException(error)
    }

    // Disposes the Rx work; coroutines in viewModelScope are cancelled by the ViewModel itself.
    public override fun onCleared() {
        super.onCleared()
        clearSubscription()
    }

    // Reports the add-to-cart analytics with app section happyHours before the request is made, so
    // they are sent whatever the outcome. The cart call is built only for a non-null offerId and
    // passes the discount token with true as the last flag. A success posts productAddedToCart,
    // failures go to handleOnError, and anything thrown synchronously is posted to cartError.
    fun onDealClickListener(
        offerId: String?,
        productId: String?,
        productName: String?,
        price: Double?,
        discountToken: String?,
        searchlightScreenName: String,
        firebaseScreenName: String,
    ) {
        try {
            showProgressBar.postValue(true)
            onAddHotDealToCartSuccess(
                offerId,
                productId,
                productName,
                price,
                searchlightScreenName,
                firebaseScreenName,
                "happyHours"
            )
            horizonSubscription.add(
                offerId?.let { id ->
                    cartManager.addItemHotDeal(id, discountToken, null, true)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                        .subscribe(
                            {
                                productAddedToCart.postValue(true)
                            },
                            { error -> handleOnError(error) }
                        )
                }
            )
        } catch (e1: Exception) {
            Timber.d("Cannot add deal of the day to cart - $e1")
            cartError.postValue(e1)
        }
    }

    // Same flow as onDealClickListener, but with app section plusBox and false as the last
    // addItemHotDeal argument.
    fun onPlusBoxAddToCart(
        offerId: String?,
        productId: String?,
        productName: String?,
        price: Double?,
        discountToken: String?,
        searchlightScreenName: String,
        firebaseScreenName: String,
    ) {
        try {
            showProgressBar.postValue(true)
            onAddHotDealToCartSuccess(
                offerId,
                productId,
                productName,
                price,
                searchlightScreenName,
                firebaseScreenName,
                "plusBox"
            )
            horizonSubscription.add(
                offerId?.let { id ->
                    cartManager.addItemHotDeal(id, discountToken, null, false)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                        .subscribe(
                            {
                                productAddedToCart.postValue(true)
                            },
                            { error -> handleOnError(error) }
                        )
                }
            )
        } catch (e1: Exception) {
            Timber.d("Cannot add deal of the day to cart - $e1")
            cartError.postValue(e1)
        }
    }

    // A finished promo banner triggers a full reload of the home layout.
    fun onPromoBannerEnd(contextPageId: String?) {
        getHomeLayout(contextPageId)
    }

    // Appends the deal id in preferences, the same storage that
    // setupIsOpenPromoCalendarInHorizonSections receives when layouts are prepared.
    fun onPromoCalendarDealOpened(dealId: String) {
        HorizonHelper.appendAndSaveOpenedCalendarDeal(preferencesStorage, dealId)
    }

    // Stops bundle display reporting until clearBundlesHelpers is called.
    fun onScreenChanged() {
        bundleComponentScreenActive = false
    }

    // The login flow reports back through the lambda, which opens AuthenticationActivity when
    // requestCode is non-null.
    fun openLoginView(fragment: Fragment, requestCode: Int?) {
        userManager.openLoginViewFromFragment(fragment, requestCode) { resultFragment, resultCode ->
            openLoginViewCallback(requestCode, this, fragment, resultFragment, resultCode)
        }
    }

    // Clears the stored reminder id and cancels the local push at the deal start date, using the
    // happy hours title and subtitle and a home deep link to happyHours.
    fun removeHappyHoursDealReminder(context: Context, happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
        preferencesStorage.setHappyHoursDealIdReminder(null)
        localPushProvider.cancelNextLocalPush(
            happyHoursDeal.startDate,
            context.getString(R.string.home_happy_hours_notification_title),
            context.getString(R.string.home_happy_hours_notification_subtitle),
            DeepLinkHelper.createHomeDeepLink(null, "happyHours"),
            null
        )
    }

    // Cancels the push for the given date with the fortune wheel strings, then removes the stored
    // reminder date for the logged-in user. With no user or no email, only the push is cancelled.
    fun removeReminderFromFortuneWheel(context: Context, nextSpinAvailableDate: Date?) {
        localPushProvider.cancelNextLocalPush(
            nextSpinAvailableDate,
            context.getString(R.string.home_fortune_wheel_notification_title),
            context.getString(R.string.home_fortune_wheel_notification_subtitle),
            DeepLinkHelper.createHomeDeepLink(null, "fortuneWheel"),
            null
        )
        userManager.getUser()?.email?.let {
            preferencesStorage.removeUserFortuneWheelReminderDate(it)
        }
    }



    // A null component id is ignored; the latest position overwrites any earlier one.
    fun saveBundleScrollPosition(componentId: String?, position: Int) {
        val key = componentId ?: return
        bundleScrollPositions[key] = position
    }

    // Null ids and a null name become empty strings; screenName is sent both as the screen and as
    // the last argument.
    fun sendAddToCartCalendarDealClickedEvent(
        offerId: String?,
        productName: String?,
        productId: String?,
        screenName: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAddToCartCalendarDealClickedEvent(
                screenName,
                offerId.orEmpty(),
                productName.orEmpty(),
                productId.orEmpty(),
                getWishlistProductsIds().any { it.productId == productId },
                screenName,
            )
        }
    }

    fun sendAddToCartAldabexEvent() {
        aldabexEventsProvider.sendAddToCartAldabexEvent()
    }

    // Reports a bundle as displayed at most once per component key and bundle id, and only while
    // reporting is active. The key is componentId, else componentUniqueId, else the literal
    // unknown, so components that have neither share one set.
    fun sendComponentDisplayBundleSearchlightEvent(
        screenName: String,
        componentName: String,
        componentDeepName: String?,
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        bundle: HorizonBundleItem,
        bundlesCell: BundlesCell,
        bundlePosition: Int,
    ) {
        if (!bundleComponentScreenActive) return
        val trackingKey = componentId ?: componentUniqueId ?: "unknown"
        // A bundle without an id is neither reported nor passed to Ixlera.
        val bundleId = bundle.id ?: return
        // For example, showing bundle b1 in component c1 twice sends one event, while b1 in
        // component c2 is sent separately.
        val seenIds = bundleDisplayedIds.getOrPut(trackingKey) { mutableSetOf() }
        // Set.add returns false for an id that is already present, which ends the call.
        if (!seenIds.add(bundleId)) return
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                screenName,
                componentId,
                componentSection,
                componentName,
                componentUniqueId,
                null,
                componentDeepName,
                componentXIndex,
                componentYIndex,
                componentDetailsName = ComponentTypes.BUNDLES.componentName,
                componentDetailsVersion = ComponentVersion.HORIZON_BUNDLE,
                bundleCell = bundlesCell,
                bundle = bundle,
            )
            Timber.d("appComponentDisplay -> bundle: ${bundle.id}, position: $bundlePosition, componentId: $componentId")
        }
        // Runs after the dedupe check, so Ixlera also sees each bundle once per key. The source
        // match is exact and case-sensitive.
        if (bundle.source == "ixlera") {
            ixleraPurchaseTracker.bundleViewed(bundle, bundle.mainProductId.orEmpty(), true)
        }
    }

    // No deduplication: every call sends a fortune wheel display event with the given version.
    fun sendComponentDisplayFortuneWheelByPositionSearchlightEvent(
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        componentVersion: ComponentVersion,
        screenName: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                screenName,
                componentId,
                componentSection,
                "fortuneWheel",
                componentUniqueId,
                null,
                componentDeepName,
                componentXIndex,
                componentYIndex,
                componentDetailsName = "fortuneWheel",
                componentDetailsVersion = componentVersion,
            )
            Timber.d("appComponentDisplay -> fortune wheel version ${componentVersion.slug}")
        }
    }

    // Sent with the HOME_BANNER version; unlike the sticky variant, it has no once-only flag.
    fun sendComponentDisplayWelcomeDiscountCodeSearchlightEvent(
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        screenName: String,
        discountValue: String?,
        discountUnit: String?,
        componentName: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                screenName,
                componentId,
                componentSection,
                componentName,
                componentUniqueId,
                null,
                componentDeepName,
                componentXIndex,
                componentYIndex,
                componentDetailsName = componentName,
                componentDetailsVersion = ComponentVersion.HOME_BANNER,
                discountValue = discountValue,
                discountUnit = discountUnit,
            )
        }
    }

    // Firebase event that carries only the banner name.
    fun sendFirebaseBannerClickedEvent(bannerName: String) {
        firebaseEventsProvider.bannerClicked(BannerClickedParams(bannerName))
    }

    // The screen name is sent as the section; boxValue and categorySlug default to null.
    fun sendFirebaseBoxClickedEvent(
        boxName: String,
        boxValue: String? = null,
        categorySlug: String? = null,
        screenName: String,
    ) {
        firebaseEventsProvider.boxClicked(
            BoxClickedParams(
                boxName = boxName,
                boxValue = boxValue,
                categorySlug = categorySlug,
                section = screenName,
            ),
        )
    }


    // Last QuateVel view type reported. NONE never overwrites it and no method clears it, so it
    // lasts for the life of the view model.
    private var previousQuateVelVersionVisible: QuateVelDetails.QuateVelViewType? = null



    // Reports the name, the converted price and the optional list position.
    fun sendFirebaseProductCardClickEvent(
        item: ProductDetails,
        screenName: String,
        position: Int?
    ) {
        firebaseEventsProvider.apply {
            productCardClick(
                ProductCardClickParams(
                    item.name,
                    item.price.convertedPrice,
                    position,
                    screenName
                )
            )
        }
    }

    // Uses the product's own price currency, not userCurrencyProvider. The variant kind and DRM
    // become null when the variant is missing.
    fun sendFirebaseSelectItemEvent(
        item: ProductDetails,
        screenName: String
    ) {
        firebaseEventsProvider.apply {
            selectItem(
                SelectItemParams(
                    currency = item.price.currency,
                    items = arrayOf(
                        ItemParams(
                            affiliation = item.sellerName,
                            item_id = item.catalogId.toString(),
                            item_name = item.name,
                            null,
                            null,
                            null,
                            item_variant = item.variant?.kind?.value,
                            price = item.price.convertedPrice,
                            platform = item.variant?.drm?.value,
                            quantity = 1,
                            null,
                            currency = item.price.currency
                        )
                    ),
                    null,
                    section = screenName
                )
            )
        }
    }

    // Sent only for products with an ad unit, and every click is reported. The skc value is read
    // on the IO thread when the coroutine runs.
    fun sendSearchlightAdServicePlacementProductClickedEvent(
        searchDetails: ProductDetails,
        sourceScreen: String
    ) {
        searchDetails.adUnit?.let { adUnit ->
            viewModelScope.launch(Dispatchers.IO) {
                searchlightEventsProvider.apply {
                    sendAdServicePlacementProductClickedEvent(
                        screenName = sourceScreen,
                        campaignId = adUnit.campaignId,
                        offerId = adUnit.offerId,
                        requestId = adUnit.requestId,
                        showId = adUnit.showId,
                        skc = this@HorizonViewModel.skcProvider.skcWithTimeStamp
                    )
                }
            }
        }
    }

    // Sends the visible event once per ad product id on the screen. A product whose ad unit has a
    // null productId is never recorded, so it is reported on every call.
    // clearListOfSubmittedAdServiceOffersOnScreen starts the record over.
    fun sendSearchlightAdServicePlacementProductVisibleEvent(
        searchDetails: ProductDetails,
        sourceScreen: String
    ) {
        searchDetails.adUnit?.let { adUnit ->

            if (listOfSubmittedAdServiceOffersOnScreen.contains(
                    adUnit.productId
                ).not()
            ) {
                viewModelScope.launch(Dispatchers.IO) {
                    searchlightEventsProvider.apply {
                        sendAdServicePlacementProductVisibleEvent(
                            screenName = sourceScreen,
                            campaignId = adUnit.campaignId,
                            offerId = adUnit.offerId,
                            requestId = adUnit.requestId,
                            showId = adUnit.showId,
                            skc = this@HorizonViewModel.skcProvider.skcWithTimeStamp
                        )
                    }
                }
                adUnit.productId?.let {
                    listOfSubmittedAdServiceOffersOnScreen.add(it)
                }
            }
        }
    }

    // Logs the section title and catalog ids, then reports the whole product list as one
    // HORIZONTAL_PRODUCTS display event. componentId is also used as the unique id, and a null
    // English title is sent as an empty string.
    fun sendSearchlightAppComponentDisplayWithProducts(
        productsCell: ProductsCell,
        products: List<ProductDetails>,
        screenName: String,
        componentYIndex: Int?
    ) {
        Timber.d(
            "productDisplayed -> ${productsCell.sectionTitleEnglish} size ${products.size}\n${
                products.map { item ->
                    item.catalogId
                }
            }"
        )

        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.apply {
                sendComponentDisplayWithProductsEvent(
                    screenName = screenName,
                    componentId = productsCell.componentId,
                    componentSection = productsCell.componentSection,
                    componentName = ComponentTypes.HORIZONTAL_PRODUCTS.componentName,
                    componentUniqueId = productsCell.componentId,
                    componentDeepName = productsCell.sectionTitleEnglish.orEmpty(),
                    componentYIndex = componentYIndex,
                    products = products
                )
            }
        }
    }

    // Skips NONE and any version equal to the last one sent. For example, versions A, NONE, A send
    // a single event, because NONE does not reset the remembered version.
    fun sendSearchlightQuateVelAppComponentDisplayEvent(
        version: QuateVelDetails.QuateVelViewType,
        model: QuateVelCell?,
        componentYIndex: Int?,
        screenName: String
    ) {
        if (version != QuateVelDetails.QuateVelViewType.NONE) {

            if (previousQuateVelVersionVisible != version) {
                viewModelScope.launch(Dispatchers.IO) {
                    searchlightEventsProvider.sendComponentDisplayEvent(
                        screenName = screenName,
                        componentId = model?.componentId,
                        componentSection = model?.componentSection,
                        componentName = "bonus-box",
                        componentUniqueId = model?.componentUniqueId,
                        null,
                        componentDeepName = "bonus-box",
                        componentXIndex = 0,
                        componentYIndex = componentYIndex,
                        null,
                        componentDetailsName = "quateVel",
                        componentDetailsQuateVelType = version
                    )
                    Timber.d("appComponentDisplay -> componentVersion: ${version.slug}, Y Index: $componentYIndex")
                }

                // Recorded right after launching, so a second call with the same version is
                // skipped even before the coroutine runs.
                previousQuateVelVersionVisible = version
            }
        }
    }


    /**
     * The componentVersion parameter is the bonus box view type and goes to quateVelViewType; the
     * provider's own componentVersion is always null here.
     */
    fun sendSearchlightQuateVelComponentTapEvent(componentId: String?,
                                                 componentUniqueId: String?,
                                                 componentSection: String?,
                                                 componentDeepName:String?,
                                                 componentXIndex: Int?,
                                                 componentYIndex: Int?,
                                                 componentVersion:QuateVelDetails.QuateVelViewType,
                                                 clickLocation:QuateVelClickLocation,
                                                 screenName: String)
    {
        // Every tap is sent; nothing is deduplicated.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                componentName = "quateVel",
                componentUniqueId = componentUniqueId,
                null,
                componentDeepName = componentDeepName,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                componentDetailsName = "quateVel",
                componentDetailsVersion = null,
                componentDetailsQuateVelClickLocation = clickLocation,
                componentDetailsQuateVelType = componentVersion
            )

            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }

    // Called from addBundleToCart before the cart request; the base price is passed on as the
    // given string.
    fun sendSearchlightBundleAddToCartClickedEvent(screenName: String,
                                                   products: List<ProductUnibox>,
                                                   bundleId: String,
                                                   bundleBasePrice: String,
                                                   bundleSource:String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendBundleAddToCartClickedEvent(
                screenName,
                products,
                bundleId,
                bundleBasePrice,
                bundleSource
            )
        }
    }

    // The unique id is the one-based position; for example, position 0 is sent as 1.
    fun sendSearchlightCalendarAppComponentTapEvent(position: Int,
                                                    componentName: String,
                                                    componentId: String?,
                                                    componentSection: String?,
                                                    componentDeepName: String?,
                                                    componentXIndex: Int?,
                                                    componentYIndex: Int?,
                                                    screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                componentName = componentName,
                componentUniqueId = (position + 1).toString(),
                null,
                componentDeepName = componentDeepName,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
            )

            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }

    // Tap events use the cell's component name, or an empty string, together with a fixed Bundles
    // deep name, the HORIZON_BUNDLE version and the bundle product click location.
    fun sendSearchlightComponentTapBundleProductEvent(
        componentId: String?,
        screenName: String,
        componentUniqueId: String?,
        componentDeepName: String?,
        componentSection: String?,
        bundleProduct: ProductUnibox,
        bundle: HorizonBundleItem,
        cell: BundlesCell,
        componentYIndex: Int?,
        componentXIndex: Int?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                componentName = cell.componentName ?: "",
                componentUniqueId = componentUniqueId,
                null,
                componentDeepName = "Bundles",
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                clickLocation = BundleClickLocation.BUNDLE_PRODUCT.slug,
                componentDetailsName = ComponentVersion.HORIZON_BUNDLE.slug,
                componentDetailsVersion = ComponentVersion.HORIZON_BUNDLE,
                horizonBundle = bundle,
                productBundleUnibox = bundleProduct
            )
            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: 0, Y Index: $componentYIndex")
        }
        // Bundles coming from ixlera are also reported to the purchase tracker
        if (bundle.source == "ixlera") {
            // This runs on the calling thread outside the coroutine, so it can finish before the
            // searchlight event above is sent. It is called only when the source is exactly
            // "ixlera", and the product id may be null when meta is absent.
            ixleraPurchaseTracker.bundleClicked(bundle, bundleProduct.meta?.productId, true, bundle.mainProductId)
            Timber.d("Bundle -> bundle from ixlera has been clicked")
        }
    }



    // A one-entry product payload list is attached only when productId is non-null; the seller,
    // offer and name inside it may each be null.
    fun sendSearchlightComponentTapEvent(
        componentName: String,
        componentId: String?,
        componentSection: String?,
        componentUniqueId: String?,
        componentDeeplink: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        screenName: String,
        productId: String? = null,
        sellerId: String? = null,
        offerId: String? = null,
        productName: String? = null
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                componentName = componentName,
                componentUniqueId = componentUniqueId,
                componentDeeplink = componentDeeplink,
                componentDeepName = componentDeepName,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                productPayloadList = productId?.let {
                    listOf(
                        ProductPayload(
                            productName = productName,
                            productId = productId,
                            sellerId = sellerId,
                            offerId = offerId
                        )
                    )
                }
            )

            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }

    // Tap counterpart of the fortune wheel display event, with no deep link.
    fun sendSearchlightFortuneWheelComponentTapEvent(
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        componentVersion: ComponentVersion,
        screenName: String,
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                componentName = "fortuneWheel",
                componentUniqueId = componentUniqueId,
                componentDeeplink = null,
                componentDeepName = componentDeepName,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                componentDetailsName = "fortuneWheel",
                componentDetailsVersion = componentVersion
            )

            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }

    fun sendSearchlightHappyHoursAppComponentDisplayEvent(
        version: ComponentVersion,
        hhCell: HappyHoursCell?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        screenName: String,
        productId: String? = null,
        sellerId: String? = null,
        offerId: String? = null,
        productName: String? = null
    ) {
        // The hidden version is reported only once, and a version equal to the last one is skipped
        when {
            version == ComponentVersion.HIDDEN && isHiddenHHSend -> return
            previousHHVersionVisible == version -> return
        }

        // Example: versions A, A, HIDDEN, B, HIDDEN send A, HIDDEN and B. The second A repeats the
        // last version, and the second HIDDEN was already sent.
        viewModelScope.launch(context = Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                screenName = screenName,
                componentId = hhCell?.componentId,
                componentSection = hhCell?.componentSection,
                componentName = "happyHours",
                componentUniqueId = hhCell?.componentUniqueId,
                componentDeeplink = null,
                componentDeepName = null,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                clickLocation = null,
                componentDetailsName = "happyHours",
                componentDetailsVersion = version,
                productPayloadList = productId?.let {
                    listOf(
                        ProductPayload(
                            productName = productName,
                            productId = productId,
                            sellerId = sellerId,
                            offerId = offerId
                        )
                    )
                }
            )

            Timber.d("appComponentDisplay -> componentVersion: ${version.slug}, X Index: $componentXIndex, Y Index: $componentYIndex")
        }

        // Both fields are updated right after launching, so the dedupe holds even before the event
        // is sent.
        if (version == ComponentVersion.HIDDEN) isHiddenHHSend = true
        previousHHVersionVisible = version
    }

    // Every tap is sent, with the click location reduced to its slug.
    fun sendSearchlightHappyHoursAppComponentTapEvent(
        version: ComponentVersion,
        hhCell: HappyHoursCell?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        clickLocation: HappyHoursClickLocation?,
        screenName: String,
        productId: String? = null,
        sellerId: String? = null,
        offerId: String? = null,
        productName: String? = null
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = hhCell?.componentId,
                componentSection = hhCell?.componentSection,
                componentName = "happyHours",
                componentUniqueId = hhCell?.componentUniqueId,
                componentDeeplink = null,
                componentDeepName = null,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                clickLocation = clickLocation?.slug,
                componentDetailsName = "happyHours",
                componentDetailsVersion = version,
                productPayloadList = productId?.let {
                    listOf(
                        ProductPayload(
                            productName = productName,
                            productId = productId,
                            sellerId = sellerId,
                            offerId = offerId
                        )
                    )
                }
            )

            Timber.d("appComponentDisplay -> componentVersion: ${version.slug}, clickLocation: ${clickLocation?.slug}, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }


    // NONE is not reported. Every other version is sent on each call, with the view type mapped by
    // toEventsType and the current subscription id read on the IO thread.
    fun sendSearchlightPlusBoxAppComponentDisplayEvent(
        version: PlusBoxViewType,
        model: PlusBoxCell?,
        componentYIndex: Int?,
        screenName: String
    ) {
        if (version == PlusBoxViewType.NONE)
            return
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                screenName = screenName,
                componentId = model?.componentId,
                componentSection = model?.componentSection,
                componentName = "plus-box",
                componentUniqueId = model?.componentUniqueId,
                componentDeeplink = null,
                componentDeepName = "plus-box",
                componentXIndex = 0,
                componentYIndex = componentYIndex,
                clickLocation = null,
                componentDetailsName = "plusBox",
                componentDetailsPlusBoxType = version.toEventsType(),
                subscriptionId = plusSubscriptionProvider.getSubscriptionId()
            )
            Timber.d("appComponentDisplay -> componentVersion: ${version.toEventsType().slug}, Y Index: $componentYIndex")
        }
    }

    // The plus box type goes to componentDetailsPlusBoxType, and componentDetailsVersion stays
    // null.
    fun sendSearchlightPlusBoxComponentTapEvent(
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        componentVersion: PlusBoxViewType,
        clickLocation: PlusBoxClickLocation,
        screenName: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                componentName = "plusBox",
                componentUniqueId = componentUniqueId,
                componentDeeplink = null,
                componentDeepName = componentDeepName,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                componentDetailsName = "plusBox",
                componentDetailsVersion = null,
                componentDetailsPlusBoxClickLocation = clickLocation,
                componentDetailsPlusBoxType = componentVersion.toEventsType(),
                subscriptionId = plusSubscriptionProvider.getSubscriptionId()
            )
            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }

    // Each tap sends the given version and click location.
    fun sendSearchlightUserAgreementsComponentTapEvent(
        componentId: String?,
        componentUniqueId: String?,
        componentSection: String?,
        componentDeepName: String?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        componentVersion: ComponentVersion,
        clickLocation: UserAgreementsClickLocation,
        screenName: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = componentId,
                componentSection = componentSection,
                componentName = "userAgreements",
                componentUniqueId = componentUniqueId,
                componentDeeplink = null,
                componentDeepName = componentDeepName,
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                componentDetailsName = "userAgreements",
                componentDetailsVersion = componentVersion,
                componentDetailsUserAgreementsClickLocation = clickLocation
            )
            Timber.d("appComponentTap -> componentDeepName: $componentDeepName, X Index: $componentXIndex, Y Index: $componentYIndex")
        }
    }

    // The version depends on the cell: a guest, a logged-in user with an empty agreements list, or
    // a logged-in user with at least one agreement. For example, a logged-in cell with no
    // agreements reports USER_AGREEMENTS_LOGGED_USER_WITHOUT_AGREEMENTS.
    fun sendSearchlightUserAgreementsDisplayEvent(
        model: UserAgreementsCell,
        componentYIndex: Int?,
        screenName: String
    ) {
        val version = when {
            !model.isLoggedIn -> ComponentVersion.USER_AGREEMENTS_GUEST
            model.userAgreements.userAgreements.isEmpty() -> ComponentVersion.USER_AGREEMENTS_LOGGED_USER_WITHOUT_AGREEMENTS
            else -> ComponentVersion.USER_AGREEMENTS_LOGGED_USER_WITH_AGREEMENTS
        }

        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                screenName = screenName,
                componentId = model.horizonSectionComponentId,
                componentSection = model.componentSection,
                componentName = "userAgreements",
                componentUniqueId = model.associatedComponentId,
                componentDeeplink = null,
                componentDeepName = "userAgreements",
                componentXIndex = 0,
                componentYIndex = componentYIndex,
                clickLocation = null,
                componentDetailsName = "userAgreements",
                componentDetailsVersion = version,
                subscriptionId = plusSubscriptionProvider.getSubscriptionId()
            )
        }
    }


	// With a null cell, the ids, the section and the discount details are sent as null, while the
	// unique id, the deep name and the details stay fixed.
	fun sendSearchlightWelcomeDiscountCodeTapEvent(
		welcomeDiscountCodeCell: WelcomeDiscountCodeCell?,
        componentXIndex: Int?,
        componentYIndex: Int?,
        screenName: String,
        clickLocation: WelcomeDiscountCodeClickLocation?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = screenName,
                componentId = welcomeDiscountCodeCell?.horizonSectionComponentId,
                componentSection = welcomeDiscountCodeCell?.componentSection,
                componentName = welcomeDiscountCodeCell?.horizonSectionComponentId,
                componentUniqueId = "welcomeDiscount",
                componentDeeplink = null,
                componentDeepName = "welcome-discount",
                componentXIndex = componentXIndex,
                componentYIndex = componentYIndex,
                clickLocation = clickLocation?.slug,
                componentDetailsName = "welcomeDiscount",
                componentDetailsVersion = ComponentVersion.HOME_BANNER,
                discountValue = welcomeDiscountCodeCell?.discountValue,
                discountUnit = welcomeDiscountCodeCell?.discountUnit,
            )
        }
    }

	fun sendIxleraBundleAddToCartClickedEvent(
		bundle: HorizonBundleItem,
	) {
		// Only bundles from the "ixlera" source are tracked; others are ignored.
		if (bundle.source == "ixlera") {
			ixleraPurchaseTracker.bundleClicked(bundle, null, true, baseProductId = bundle.mainProductId)
		}
	}

	// Stores the reminder date for the logged-in user's email, formatted with a literal Z after
	// the milliseconds. Without a next spin date, it stores now plus 86,400,000 ms (24 × 60 × 60 ×
	// 1000), which is one day. The local push then gets the raw nextSpinAvailableDate, even when
	// it is null, and is scheduled whether or not a user is logged in.
	fun setFortuneWheelReminder(context: Context, nextSpinAvailableDate: Date?) {
		val currentLocale = Locale.getDefault()
		val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", currentLocale)
		userManager.getUser()?.let { user ->
			user.email?.let { userEmail ->
				nextSpinAvailableDate?.let {
					preferencesStorage.saveUserFortuneWheelReminderDate(dateFormat.format(it), userEmail)
				} ?: Calendar.getInstance().time.time.let {
					// Without a known next spin date, remind one day from now
					preferencesStorage.saveUserFortuneWheelReminderDate(
							dateFormat.format(Date(it + 24 * 60 * 60 * 1000)), userEmail
					)
				}
			}
		}
		localPushProvider.sendLocalPush(date = nextSpinAvailableDate,
		                                title = context.getString(R.string.home_fortune_wheel_notification_title),
		                                msg = context.getString(R.string.home_fortune_wheel_notification_subtitle),
		                                deepLink = DeepLinkHelper.createHomeDeepLink(componentType = "fortuneWheel"),
		                                requestCode = null)
	}

	// Remembers the deal id of the closed banner, so
	// checkIfHappyHoursFloatingBannerShouldBeDisplayed stops posting that deal.
	fun setHappyHoursDealFloatingBannerClosed(happyHoursDeal: HorizonHappyHours.HappyHoursDeal) {
		preferencesStorage.setHappyHoursDealIdFloatingBannerClosed(happyHoursDeal.id)
	}

	// Remembers the deal id and schedules a push at the deal start, using the deep link the caller
	// passes in.
	fun setHappyHoursDealReminder(context: Context, happyHoursDeal: HorizonHappyHours.HappyHoursDeal, deepLink: String) {
		preferencesStorage.setHappyHoursDealIdReminder(happyHoursDeal.id)
		localPushProvider.sendLocalPush(date = happyHoursDeal.startDate,
		                                title = context.getString(R.string.home_happy_hours_notification_title),
		                                msg = context.getString(R.string.home_happy_hours_notification_subtitle),
		                                deepLink = deepLink,
		                                requestCode = null)
	}

	// Renews the unique id in refreshHomeProvider, which every later layout request sends.
	fun setHomeUniqueId() {
		refreshHomeProvider.setUniqueId()
	}

	// Runs the reminder update on the IO dispatcher inside viewModelScope, so it stops if the view
	// model is cleared.
	fun setPlusBoxReminder(enabled: Boolean) {
		viewModelScope.launch {
			withContext(Dispatchers.IO) {
				updatePlusBoxReminder(enabled)
			}
		}
	}

	// The two IO blocks run one after the other in the same coroutine, so the toggle finishes
	// before the tap event for the cell is built and invoked.
	fun toggleQuateVelReminder(model: QuateVelCell, cellPosition: Int, context: Context) {
		viewModelScope.launch {
			withContext(Dispatchers.IO) {
				QuateVelReminderToggle(context, this@HorizonViewModel)()
			}
			withContext(Dispatchers.IO) {
				updateQuateVelCellReminder(model, cellPosition)
			}
		}
	}

	// Extracts marketing info from the deep link, marked as not coming from an ixlera push, and
	// hands it to the searchlight provider.
	fun updateSearchlightMarketingInfo(uri: Uri) {
		searchlightEventsProvider.updateMarketingInfoFromDeepLink(handleMarketingInfoFromUri(
				uri = uri, isFromIxleraPush = false
		))
	}

	// Sends the agreements built from the section. On success, only a true data flag triggers
	// refreshLayout; errors are logged at debug level only.
	fun updateUserAgreements(horizonUserAgreements: HorizonUserAgreements, screen: String) {
		horizonSubscription.add(agreementsProvider.setUserAgreements(userAgreements = HorizonHelper.createUserAgreements(horizonUserAgreements = horizonUserAgreements))
				.subscribeOn(subscribeOnScheduler)
				.observeOn(observeOnScheduler)
				.subscribe({
					           if (it.data) {
						           updateUserAgreementsInHorizonState(screen = screen, agreements = horizonUserAgreements)
					           }
				           }, {
					           Timber.d(it)
				           }))
	}
}
