/*
 * Main-screen ViewModel that starts background loads of categories, translations, cart, country
 * settings, currencies and wishlist data, and turns their results into LiveData events for the
 * view. The view must call onViewCreated first, because it creates the CompositeSubscription that
 * most Rx fetches add to; onViewDestroyed unsubscribes that container. Most Rx chains subscribe on
 * the injected "io" scheduler and observe on "mainThread", so success handlers can save data
 * through managers or set LiveData directly. Failures fall back to badge counts cached in
 * SharedPreferenceStorage, or are only logged. Coroutine work in viewModelScope covers the
 * advertising id, searchlight events and the delayed discount-code observation, and construction
 * also tries an Ixlera sign-in.
 */
package com.g2a.marketplace.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.Category
import com.g2a.commons.model.Translations
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.country.CountrySettings
import com.g2a.commons.model.discount.WelcomeDiscountCode
import com.g2a.commons.model.wishlist.WishlistProductsIdsDetails
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.WelcomeDiscountCodeClickLocation
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.data.datasource.SharedPreferenceStorage
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.manager.IFilterManager
import com.g2a.domain.manager.IRateTransactionManager
import com.g2a.domain.manager.ITranslationsManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.IAdvertisingIdTracker
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IExceptionLogger
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.IScreenResolutionProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.useCase.CategoryUseCase
import com.g2a.domain.useCase.CheckIsUpdateRequiredUseCase
import com.g2a.domain.useCase.CountrySettingsUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.ixlera.sdk.client.Client
import com.ixlera.sdk.client.model.simpleAuth.ClientData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * The two named schedulers are the Rx subscribeOn and observeOn pair used by fetchCategories,
 * fetchTranslations, getCart and getCountrySettings.
 */
class MainViewModel @Inject constructor(
    private val categoryUseCase: CategoryUseCase,
    private val filterManager: IFilterManager,
    private val countrySettingsUseCase: CountrySettingsUseCase,
    private val checkIsUpdateRequiredUseCase: CheckIsUpdateRequiredUseCase,
    private val screenResolutionProvider: IScreenResolutionProvider,
    private val marketingTracker: IAdvertisingIdTracker,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val userManager: IUserManager,
    private val cartManager: ICartManager,
    private val wishlistUseCase: WishlistUseCase,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val exceptionLogger: IExceptionLogger,
    private val preferenceStorage: IPreferencesStorage,
    private val remoteConfig: G2ARemoteConfig,
    internal val sessionProvider: ISessionProvider,
    private val rateTransactionManager: IRateTransactionManager,
    private val currencyManager: ICurrencyManager,
    private val vatMossManager: IVatMossManager,
    private val translationsManager: ITranslationsManager,
    internal val discountCodeProvider: IDiscountCodeProvider,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {

    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException, so every
     * method that adds to it must run after onViewCreated. Each onViewCreated call replaces it
     * with a new container.
     */
    lateinit var subscriptions: CompositeSubscription

    /**
     * Outputs the view observes; handlers that may run off the main thread use postValue, while
     * main-thread code sets value directly.
     */
    val navigateToBlockingActivity: SingleLiveEvent<CountrySettings> = SingleLiveEvent()
    val cannotFetchInformation: SingleLiveEvent<Void?> = SingleLiveEvent()
    val isUpdateRequired: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val cartBadgeCount: SingleLiveEvent<Int?> = SingleLiveEvent()
    val wishlistBadgeCount: SingleLiveEvent<Int?> = SingleLiveEvent()
    val showWidgetInfo: SingleLiveEvent<Void?> = SingleLiveEvent()
    val profileBadgeCount: SingleLiveEvent<Int?> = SingleLiveEvent()
    val welcomeDiscountCode: SingleLiveEvent<WelcomeDiscountCode?> = SingleLiveEvent()

    init {
        // Runs when the ViewModel is built, before the view has called onViewCreated, so it does
        // not touch subscriptions.
        checkIxleraAuthentication()
    }

    private fun checkIxleraAuthentication() {
        // Runs once per ViewModel, from init. It only signs in a logged-in user who is not yet
        // signed in to Ixlera, and it is skipped when getUser returns null.
        if (!Client.isSignedInViaSimpleAuthentication() && userManager.isLoggedIn()) {
            userManager.getUser()?.let {
                val clientData = ClientData()
                clientData.email = it.email
                // The user id is used twice: as customId and as the second argument of
                // simpleAuthentication.
                clientData.customId = it.id
                // Both callbacks only log, so a failed sign-in is not retried until a new
                // ViewModel is created.
                Client.simpleAuthentication(clientData, it.id).execute({
                    Timber.i("Ixlera simpleAuthentication succeed")
                }, {
                    Timber.i("Ixlera simpleAuthentication failed apiError")
                })
            }
        }
    }

    private fun fetchAdvertisingId(context: Context) {
        // Runs on Dispatchers.IO because getAdvertisingIdInfo blocks and must not be called on the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Lookup of the advertising id is limited to 5 seconds
                withTimeout(5000) {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    // A null id leaves the session's stored ad id unchanged.
                    adInfo.id?.let { sessionProvider.setAdId(it) }
                }
            } catch (e: Exception) {
                Timber.e("Exception in fetchAdvertisingId: $e")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun fetchWishlistProductsIds() {
        // This subscription sets no schedulers and is not added to subscriptions, so its callbacks
        // run on whatever thread the use case emits on; that is why both handlers use postValue.
        wishlistUseCase.fetchWishlistProductsIds().subscribe(
            { wishlistProductsIdsDetails ->
                wishlistProductsIdsDetails?.let {
                    onWishlistProductIdsSuccessFetched(it)
                }
            },
            { error -> onWishlistProductIdsFailuredFetched(error) }
        )
    }

    private fun getCachedCartBadgeCount(): Int = sharedPreferenceStorage.getCartBadgeCount()
    private fun getCachedWishlistBadgeCount(): Int = sharedPreferenceStorage.getWishlistBadgeCount()

    private fun getUserWishlists() {
        // Only a non-empty wishlist id goes on to load product ids; a null or empty one leaves the
        // badge unchanged.
        wishlistUseCase.getUserWishlists().subscribe({ wishlistId ->
            if (!wishlistId.isNullOrEmpty()) fetchWishlistProductsIds()
        }, { error -> Timber.e(error) })
    }

    private fun onFailureCartFetched(e: Throwable) {
        // Shows the last cached count rather than clearing the badge when refresh fails.
        cartBadgeCount.postValue(getCachedCartBadgeCount())
        Timber.d("get cart error -> ${e.message}")
    }

    private fun onFailureCountrySettingsFetched(e: Throwable) {
        Timber.d("get country settings error -> ${e.message}")
        // Reached only after retry(3) in getCountrySettings has used up all four attempts.
        cannotFetchInformation.call()
        exceptionLogger.logException(e)
    }

    private fun onFailureFetched(error: Throwable) {
        Timber.d("error during fetch category: $error")
    }

    internal fun onSuccessCartFetched(cart: Cart) {
        cartBadgeCount.postValue(cart.itemsQuantity)
    }

    internal fun onSuccessCountrySettingsFetched(countrySettings: CountrySettings) {
        with(countrySettings) {
            // A null country code is stored as an empty string.
            sharedPreferenceStorage.setUserCountryCode(countryCode ?: "")
            // The VAT MOSS flag is set only when both vatmossInfo and enabled are non-null;
            // otherwise the manager keeps its previous setting.
            vatmossInfo
                ?.enabled
                ?.let {
                    vatMossManager.setIsVatMossEnabled(it)
                }
            blockedInfo?.let {
                // Any non-null blockedInfo sends the whole settings object to the blocking screen.
                // Assigning value needs the main thread, which getCountrySettings provides through
                // observeOn.
                navigateToBlockingActivity.value = this
            }
        }
    }

    internal fun onSuccessFetched(data: List<Category>) {
        Timber.d("fetched category: $data")
        filterManager.saveCategories(data)
    }

    private fun onWishlistProductIdsFailuredFetched(error: Throwable) {
        // A logged-out user gets 0 instead of the cached count, so a stale count from an earlier
        // session is not shown.
        val wishlistBadgeCount = if (userManager.isLoggedIn()) getCachedWishlistBadgeCount() else 0
        this@MainViewModel.wishlistBadgeCount.postValue(wishlistBadgeCount)
        Timber.d("error during fetch wishlist ids: $error")
    }

    private fun onWishlistProductIdsSuccessFetched(wishlistProductsIdsDetails: WishlistProductsIdsDetails){
        val items = wishlistProductsIdsDetails.products
        // Posts the number of products, for example 3 for three ids, or null when products is
        // null.
        wishlistBadgeCount.postValue(items?.size)
    }

    fun checkDeepLinkAdvertisingId(data: Uri) {
        marketingTracker.parseDeeplink(data)
    }

    fun checkUpdate(actualVersion: String) {
        // Sets value directly, so callers must be on the main thread.
        isUpdateRequired.value = checkIsUpdateRequiredUseCase.check(actualVersion)
    }

    fun closeDiscountCode() {
        // Reads the bus's current value and casts it to WelcomeDiscountCode, then publishes a
        // collapsed copy. Unlike collapseWelcomeDiscountCodeView, it also calls doNotShowAgain.
        val value = discountCodeProvider.bus.value as WelcomeDiscountCode

        discountCodeProvider.update(value.copy(isCollapsed = true))
        discountCodeProvider.doNotShowAgain()
    }

    fun collapseWelcomeDiscountCodeView() {
        val value = discountCodeProvider.bus.value as WelcomeDiscountCode

        discountCodeProvider.update(value.copy(isCollapsed = true))
    }

    fun fetchCategories() {
        val params = CategoryUseCase.Params()
        // The Params instance is created with defaults only; results are stored through
        // filterManager.saveCategories.
        subscriptions.add(
            categoryUseCase.getCategories(params)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    ::onSuccessFetched,
                    ::onFailureFetched
                )
        )
    }

    fun fetchRemoteConfigs() {
        remoteConfig.manualFetchRemoteConfigs()
    }

    fun fetchTranslations() {
        subscriptions.add(
            translationsManager.fetchTranslations()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(::onTranslationsSuccessFetched, ::onTranslationsFailureFetched)
        )
    }

    fun getCart() {
        subscriptions.add(
            cartManager.refresh()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({ cart ->
                    onSuccessCartFetched(cart)
                }, { error ->
                    onFailureCartFetched(error)
                })
        )
    }

    fun getCountrySettings() {
        // retry sits after subscribeOn, so each retry resubscribes to the use case on the io
        // scheduler. That allows up to four attempts before the failure handler runs.
        subscriptions.add(
            countrySettingsUseCase.getCountrySettings()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .retry(3)
                .subscribe(
                    ::onSuccessCountrySettingsFetched,
                    ::onFailureCountrySettingsFetched
                )
        )
    }

    fun getWishlistDetails() {
        // Three cases. A logged-in user with no stored id first resolves one through
        // getUserWishlists. Any stored id loads product ids directly, even when the user is logged
        // out. A logged-out user with no id triggers nothing.
        val wishlistId = wishlistUseCase.getWishlistId()
        if (userManager.isLoggedIn() && wishlistId.isNullOrEmpty()) {
            getUserWishlists()
        } else if (!wishlistId.isNullOrEmpty()) fetchWishlistProductsIds()
    }

    fun incrementUserEnterAppSinceLastPushDialogShownCounter() {
        val oldValue = preferenceStorage.getUserEnterAppSinceLastPushDialogShownCounter()
        // A read, add one and write sequence; for example a stored 4 becomes 5.
        val newValue = oldValue + 1
        preferenceStorage.setUserEnterAppSinceLastPushDialogShownCounter(newValue)
    }

    fun isFromIxleraPushNotification(intent: Intent): Boolean {
        // A null extras bundle or a missing "issuer" key gives false.
        val extras = intent.extras
        val issuer = extras?.getString("issuer")
        return issuer == "Ixlera"
    }

    fun observeDiscountCode() {
        viewModelScope.launch(Dispatchers.IO) {
            // Waits 3000 ms before subscribing to the bus. The Rx add runs on the IO thread, while
            // observeOn moves delivery to the main thread so setValue is allowed.
            delay(3000)
            subscriptions.add(
                discountCodeProvider.bus
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { data ->
                            welcomeDiscountCode.setValue(data as WelcomeDiscountCode)
                        },
                        { error ->
                            Timber.e(error)
                        }
                    )
            )
        }
    }

    fun onTranslationsFailureFetched(error: Throwable) {
        Timber.d("error during fetch translations: $error")
    }

    fun onTranslationsSuccessFetched(translations: Translations) {
        translationsManager.saveTranslations(translations)
    }

    fun onViewCreated(context: Context) {
        // Must come first, because every fetch method adds its subscription to this container.
        subscriptions = CompositeSubscription()
        screenResolutionProvider.saveScreenResolution()
        fetchAdvertisingId(context)
    }

    fun onViewDestroyed() {
        // Only Rx work added to subscriptions stops here; coroutines in viewModelScope keep
        // running until the ViewModel is cleared.
        subscriptions.unsubscribe()
    }

    fun sendSearchlightWelcomeDiscountCodeScreenEvent(welcomeDiscountCode: WelcomeDiscountCode) {
        viewModelScope.launch(Dispatchers.IO) {
            // The discount code's own screenName is passed as the additional source screen of a
            // fixed "welcomeDiscountCodeDialog" screen view.
            searchlightEventsProvider.sendScreenViewEvent(
                screenName = "welcomeDiscountCodeDialog",
                additionalSourceScreen = welcomeDiscountCode.screenName
            )
        }
    }

    fun sendSearchlightWelcomeDiscountTapEvent(
        discountCode: WelcomeDiscountCode,
        welcomeDiscountCodeClickLocation: WelcomeDiscountCodeClickLocation,
        componentDeepName: String?,
        componentVersion: ComponentVersion?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the screen name, click location slug, deep name, discount value and unit, and
            // version vary per call; the section and details name are fixed to "welcomeDiscount",
            // and every other component field is null.
            searchlightEventsProvider.sendComponentTapEvent(
                screenName = discountCode.screenName,
                componentId = null,
                componentSection = "welcomeDiscount",
                componentName = null,
                componentUniqueId = null,
                componentDeeplink = null,
                componentDeepName = componentDeepName,
                componentXIndex = null,
                componentYIndex = null,
                clickLocation = welcomeDiscountCodeClickLocation.slug,
                componentDetailsName = "welcomeDiscount",
                discountValue = discountCode.discountValue,
                discountUnit = discountCode.discountUnit,
                componentDetailsVersion = componentVersion
            )
        }
    }

    fun setCartBadgeCount(count: Int) {
        // Writes only the cache that onFailureCartFetched reads; it does not update
        // cartBadgeCount.
        sharedPreferenceStorage.setCartBadgeCount(count)
    }

    fun setDirectMarketingInfo() {
        searchlightEventsProvider.updateDirectMarketingInfo()
    }

    fun setLastAppVersionShown(newVersion: Int) {
        userManager.setLastAppVersionShown(newVersion)
    }

    fun setWishlistBadgeCount(count: Int) {
        // Writes only the cache read by onWishlistProductIdsFailuredFetched for logged-in users;
        // it does not post to wishlistBadgeCount.
        sharedPreferenceStorage.setWishlistBadgeCount(count)
    }

    fun shouldShowUpdateDialog(newVersion: Int): Boolean =
        checkIsUpdateRequiredUseCase.shouldShowUpdateDialog(newVersion)

    fun shouldShowWidgetInfo() {
        val counter = preferenceStorage.getFeedbackProperties().launchCounter

        // Fires only when the counter is exactly 2, so 1 or 3 fire nothing. Whether
        // updateLaunchCounter has already run in this launch changes which launch shows the info.
        if (counter == 2) {
            showWidgetInfo.call()
        }
    }

    fun updateCurrencies() {
        subscriptions.add(
            currencyManager
                .updateCurrencies()
                .subscribe(
                    {  },
                    { error ->
                        Timber.e("Cannot update currencies - $error")
                    }
                )
        )
    }

    fun updateLaunchCounter() {
        var properties = preferenceStorage.getFeedbackProperties()
        // updateCounter returns a new properties value, so it has to be written back to take
        // effect.
        properties = properties.updateCounter()
        preferenceStorage.setFeedbackProperties(properties)
    }

    fun updateProfileBadge() {
        // Logged-out users always see 0, whatever count is stored.
        profileBadgeCount.postValue(
            if (userManager.isLoggedIn()) sharedPreferenceStorage.getProfileBadgeCount() else 0
        )
    }
}
