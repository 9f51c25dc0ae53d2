/*
 * Runs the profile screen's logic. It folds events from six buses (currency, account state,
 * consent, subscription, country and orders to rate) into one ProfileState and posts each result
 * to ProfileLiveDataState for the view. onViewCreated starts that pipeline, and onViewDestroyed or
 * onCleared clears the CompositeSubscription, which also holds the cart, wishlist and agreement
 * calls. When two states in a row differ in login status, the cart and wishlist are refreshed or
 * reset. The other public methods handle logout, notification toggles, currency choice, the
 * welcome discount banner and analytics, passing each action to an injected manager or provider.
 */
package com.g2a.feature.profile.view_model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.dao.room.currency.Currency
import com.g2a.commons.firebase.models.CurrencyChangedParams
import com.g2a.commons.firebase.models.NotificationSettingClickedParams
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.AccountStateChangeEvent
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.discount.WelcomeDiscountCode
import com.g2a.commons.model.plus.PlusStatusVM
import com.g2a.commons.model.rate_transaction.OrdersToRateEvent
import com.g2a.commons.model.wallet.CurrencyChangeEvent
import com.g2a.commons.model.wallet.state.UserAgreementsState
import com.g2a.commons.model.wishlist.WishlistProductsIdsDetails
import com.g2a.commons.searchlight.AppPushStatus
import com.g2a.commons.searchlight.AppPushStatusChangedLocation
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.ILoginEvents
import com.g2a.commons.searchlight.LoginReference
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.manager.IPushNotificationManager
import com.g2a.domain.manager.IRateTransactionManager
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.IRefreshHomeProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.domain.provider.UserCountryChangeEvent
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.profile.state.ProfileLiveDataState
import com.g2a.feature.profile.state.ProfileState
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * userManager is public, so callers outside the view model can reach it, while every other
 * dependency stays private.
 */
class ProfileViewModel @Inject constructor(
    val userManager: IUserManager,
    private val currencyProvider: IUserCurrencyProvider,
    private val currencyManager: ICurrencyManager,
    private val agreementsProvider: AgreementsHolder,
    private val cartManager: ICartManager,
    private val userCountryProvider: IUserCountryProvider,
    private val preferencesStorage: IPreferencesStorage,
    private val plusSubscriptionProvider: IPlusSubscriptionProvider,
    private val commonConstants: CommonConstants,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val talsanoProvider: ITalsanoProvider,
    private val trackingManager: ITrackingManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val remoteConfig: G2ARemoteConfig,
    private val aldabexEventsProvider: IAldabexEventsProvider,
    private val wishlistUseCase: WishlistUseCase,
    private val sessionProvider: ISessionProvider,
    private val rateTransactionManager: IRateTransactionManager,
    private val discountCodeProvider: IDiscountCodeProvider,
    private val refreshHomeProvider: IRefreshHomeProvider,
    private val pushNotificationManager: IPushNotificationManager
) : ViewModel() {

    companion object {
        const val ALDABEX_SCREEN_NAME = "profile"
        const val SEARCHLIGHT_COMPONENT_NAME_WELCOME_DISCOUNT = "welcomeDiscount"
        const val TRACKING_SCREEN_NAME: String = "My Account"
        /**
         * Wait in milliseconds before wishlists are fetched after a login, used by updateWishlist.
         */
        private const val ACCOUNT_PUSH_STATUS_DELAY = 1500L
        /**
         * Window in milliseconds for throttleLast on cart refreshes. Only the last cart emitted in
         * each 100 ms window reaches the badge.
         */
        private const val THROTTLE_CART = 100L
    }

    /**
     * Holds the state pipeline and the cart, wishlist and agreement calls, so one clear() stops
     * all of them.
     */
    private val subscription: CompositeSubscription = CompositeSubscription()
    /**
     * Latest state emitted by the pipeline. It stays null until onViewCreated has run and the seed
     * state has arrived, so the readers below fall back to false or skip their work.
     */
    private var profileState: ProfileState? = null

    val profileLiveDataState: ProfileLiveDataState = ProfileLiveDataState
    val hideSplashScreen = SingleLiveEvent<Void?>()

    private val _currenciesMap = MutableLiveData<Map<String, Currency>>()
    private val currenciesMap: LiveData<Map<String, Currency>> = _currenciesMap

    val openCurrencyDialog = SingleLiveEvent<Map<String, Currency>?>()

    /**
     * The flow is collected on viewModelScope's main dispatcher, so setting .value directly is
     * allowed. Collection stops when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            currencyManager.currencies.collect {
                _currenciesMap.value = it
            }
        }
    }

    /**
     * Builds the seed state from the current values of the providers. scan emits this seed first
     * and then one new state per bus event, so the view gets a full state at once rather than
     * waiting for the first event.
     */
    private fun createProfileState() = ProfileState(
        currency = getSelectedCurrency(),
        isLoggedIn = userManager.isLoggedIn(),
        agreements = agreementsProvider.currentConsent,
        hasActivePlus = plusSubscriptionProvider.hasActivePlusCached(),
        marketingInfoExtraVisible = agreementsProvider.currentConsent.consentRequired,
        marketingInfoNotificationVisible = agreementsProvider.currentConsent.consentRequired,
        ordersToRate = emptyList(),
        isRateAppEnabled = remoteConfig.getIsInAppReviewsEnabled(),
        username = userManager.getUser()?.username ?: "",
        language = userCountryProvider.userDisplayCountry ?: "",
        availablePlusPoints = plusSubscriptionProvider.availablePlusPoints
    ).let { state ->
        intents()
            .scan(state, ::applyStateEvent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * Merges the buses as untyped values. applyStateEvent picks the change by the event's runtime
     * type.
     */
    private fun intents(): Observable<Any> {
        return Observable.merge(
            currencyProvider.currencyBus,
            userManager.accountStateBus,
            agreementsProvider.consentBus,
            plusSubscriptionProvider.bus,
            userCountryProvider.bus,
            rateTransactionManager.getOrdersToRateBus()
        )
    }

    /**
     * Pure reducer except for the orders-to-rate branch. Each branch copies only the fields that
     * its event covers. Consent-driven visibility is read again from agreementsProvider rather
     * than from the event, and any unknown type returns the state unchanged.
     */
    private fun applyStateEvent(profileState: ProfileState, stateEvent: Any): ProfileState {
        return when (stateEvent) {
            is CurrencyChangeEvent -> profileState.copy(currency = stateEvent.currencyCode)
            is AccountStateChangeEvent -> profileState.copy(
                isLoggedIn = stateEvent.isLoggedIn,
                username = stateEvent.user?.username ?: "",
                marketingInfoExtraVisible = agreementsProvider.currentConsent.consentRequired,
                marketingInfoNotificationVisible = agreementsProvider.currentConsent.consentRequired
            )
            is UserAgreementsState -> profileState.copy(
                agreements = stateEvent,
                marketingInfoExtraVisible = agreementsProvider.currentConsent.consentRequired,
                marketingInfoNotificationVisible = agreementsProvider.currentConsent.consentRequired
            )
            is PlusStatusVM -> profileState.copy(
                hasActivePlus = stateEvent.hasSubscription,
                availablePlusPoints = plusSubscriptionProvider.availablePlusPoints
            )
            is UserCountryChangeEvent -> profileState.copy(language = stateEvent.country)
            is OrdersToRateEvent -> {
                // postValue rather than setValue, because this reducer runs upstream of observeOn
                // and so may not be on the main thread. For example, three orders to rate set the
                // badge to 3.
                profileLiveDataState.onProfileBadgeUpdated.postValue(stateEvent.ordersToRate.size)
                profileState.copy(ordersToRate = stateEvent.ordersToRate)
            }
            else -> profileState
        }
    }

    fun getIsNotificationPermitted(): Boolean = agreementsProvider.pushNotificationsEnabled

    /**
     * True when Plus is active or when any plus points value is present. With no state yet, both
     * checks fail and the result is false.
     */
    fun isG2APlusOrG2APlusFreeActive() =
        profileState?.hasActivePlus == true || profileState?.availablePlusPoints != null

    fun isUserLoggedIn() = profileState?.isLoggedIn ?: false

    /**
     * Clears the same subscriptions as onViewDestroyed, so whichever runs first stops the
     * pipeline.
     */
    public override fun onCleared() {
        super.onCleared()
        subscription.clear()
    }

    /**
     * The logout call, the login-screen event and the state repost happen only for a logged-in
     * user. The success callback and the zero badge are sent in every case.
     */
    fun onLogoutClicked() {
        if (userManager.isLoggedIn()) {
            userManager.logout()
            sendLoginScreenViewEvent(LoginReference.LOGOUT)
            updateProfileContent()
        }
        profileLiveDataState.onLogoutSuccess.call()
        profileLiveDataState.onProfileBadgeUpdated.postValue(0)
    }

    fun onLoginResult(requestCode: Int) {
        if (userManager.isLoggedIn() && requestCode == 2) {
            // request code 2 means My Orders should open once the user is logged in
            profileLiveDataState.openMyOrdersView.call()
        }
    }

    /**
     * A null argument keeps the current setting. The click event is still logged, but flag equals
     * the current value, so nothing is changed or re-registered.
     */
    fun onNotificationsSettingsChanged(context: Context, enabled: Boolean?) {
        val currentNotificationValue = agreementsProvider.pushNotificationsEnabled
        val flag = enabled ?: currentNotificationValue
        sendFirebaseNotificationSettingClickedEvent(flag)
        if (flag != currentNotificationValue) {
            agreementsProvider.pushNotificationsChanged(flag)
            agreementsProvider.appTrackingChanged(flag)
            // The disable time is stored only while the reminder dialog has not yet been shown, so
            // later disables do not move the timestamp.
            if (!flag && !preferencesStorage.getNotificationDialogReminderShown()) {
                preferencesStorage.setNotificationsDisabledTimestamp(System.currentTimeMillis())
            }

            // After each real change, the instance token is fetched asynchronously and registered
            // again.
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
                registerPushToken(context, it)
            }
            sendAppPushStatusChangedEvent(flag)
        }
    }

    /**
     * Each call adds another state subscription. onViewDestroyed must clear the previous one
     * before the view is created again.
     */
    fun onViewCreated() {
        subscription.add(createProfileState().subscribe(::updateProfileState, ::logViewCreatedError))
        hideSplashScreen.call()
        updateUserAgreements()
    }

    /**
     * Compares with the previous state before replacing it. The first emission has nothing to
     * compare with, so it never triggers a cart or wishlist update, and only a real login or
     * logout transition does.
     */
    private fun updateProfileState(state: ProfileState) {
        profileState?.let {
            if (it.isLoggedIn != state.isLoggedIn) {
                // The cart is updated only when shared cart is enabled in remote config, while the
                // wishlist is always updated.
                if (remoteConfig.isSharedCartEnabled()) {
                    updateCart(state.isLoggedIn)
                }
                updateWishlist(state.isLoggedIn)
            }
        }

        profileState = state
        profileLiveDataState.updateProfileScreen.postValue(state)
    }

    private fun logViewCreatedError(throwable: Throwable) = Timber.e(throwable)

    /**
     * Reposts the stored state without recomputing it. While no state exists, the posted value is
     * null.
     */
    fun updateProfileContent() {
        profileLiveDataState.updateProfileScreen.postValue(profileState)
    }

    fun updateUserAgreements() {
        agreementsProvider.refreshUserAgreements(userManager.isLoggedIn())
    }

    fun onViewDestroyed() {
        subscription.clear()
    }

    /**
     * The agreements object is changed in place by getUpdatedUserAgreementsState and then sent.
     * subscribe() is called with no handlers, so errors are not logged here.
     */
    fun sendUserAgreementsData(isChecked: Boolean) {
        val profileStateAgreements = getUpdatedUserAgreementsState(isChecked)

        subscription.add(
            profileStateAgreements?.let { agreements ->
                agreementsProvider.setUserAgreements(agreements)
                    .subscribe()
            }
        )
    }

    /**
     * The previous code is read before the new one is assigned, so the analytics event records
     * both values.
     */
    fun onCurrencyChanged(newCurrency: Currency) {
        val previousSelectedCurrencyName = currencyManager.currencyCode
        currencyManager.currencyCode = newCurrency.name
        firebaseEventsProvider.logCurrencyChanged(
            CurrencyChangedParams(
                previousSelectedCurrencyName,
                newCurrency.name,
                appVersion = commonConstants.BUILD_NAME
            )
        )
        refreshHomeProvider.setUniqueId()
        cartManager.refresh()
    }

    /**
     * True when consent is not required, the inverse of consentRequired.
     */
    fun getCurrentConsent() = !agreementsProvider.currentConsent.consentRequired

    // ----------------------- Wishlist -----------------------------------------------------
    private fun getUserWishlists() {
        // getUserWishlists emits a username. A non-null username leads to a fetch of the product
        // ids, and a null one stops the chain.
        subscription.add(
            wishlistUseCase.getUserWishlists()
                .subscribe(
                    { username -> refreshWishlistOnUsername(username) },
                    ::logUserWishlistsError
                )
        )
    }

    private fun refreshWishlistOnUsername(username: String?) {
        username?.let {
            getWishlistIds()
        }
    }

    private fun logUserWishlistsError(throwable: Throwable) =
        Timber.e(throwable)

    private fun getWishlistIds() {
        subscription.add(
            wishlistUseCase.fetchWishlistProductsIds()
                .subscribe(
                    { updateWishlistCount(it) },
                    ::logWishlistIdsError
                )
        )
    }

    private fun updateWishlistCount(details: WishlistProductsIdsDetails?) {
        // A missing details object or product list counts as 0.
        profileLiveDataState.onWishlistUpdated.postValue(details?.products?.size ?: 0)
    }

    private fun logWishlistIdsError(throwable: Throwable) =
        Timber.e(throwable)

    //----------------------- /Wishlist -----------------------------------------

    //----------------------- Cart ----------------------------------------------

    private fun updateCart(loggedIn: Boolean) {
        // On login the cart is refreshed and its item count posted. On logout the local cart is
        // cleared and the badge set to 0 without a network call.
        if (loggedIn) {
            val dis = cartManager.refresh()
                .throttleLast(THROTTLE_CART, TimeUnit.MILLISECONDS)
                .subscribe(
                    ::updateCartCount,
                    ::logCartError
                )
            subscription.add(dis)
        } else {
            cartManager.clear()
            profileLiveDataState.onCartUpdated.postValue(0)
        }
    }

    private fun updateCartCount(cart: Cart) {
        profileLiveDataState.onCartUpdated.postValue(cart.itemsQuantity)
    }

    private fun updateWishlist(loggedIn: Boolean) {
        // The stored wishlist id is deleted on both login and logout, so the next fetch starts
        // from the account's own wishlist.
        wishlistUseCase.deleteWishlistId()
        if (loggedIn) {
            // The wishlist fetch starts only after the 1500 ms delay, which gives the login change
            // time to settle.
            viewModelScope.launch(Dispatchers.IO) {
                delay(ACCOUNT_PUSH_STATUS_DELAY)
                getUserWishlists()
            }
        } else {
            wishlistUseCase.deleteWishlistProductsIds()
            profileLiveDataState.onWishlistUpdated.postValue(0)
        }
    }

    private fun logCartError(throwable: Throwable) =
        Timber.e(throwable)

    //----------------------- /Cart --------------------------------------------------

    //----------------------- Currency -------------------------------------------------------

    fun getSelectedCurrency() = currencyManager.currencyCode

    /**
     * first() suspends until the currencies flow emits, then sends that map once through the
     * single event.
     */
    fun onCurrencyClicked() {
        viewModelScope.launch {
            val currentMap = currencyManager.currencies.first()
            openCurrencyDialog.value = currentMap
        }
    }

    //----------------------- /Currency --------------------------------------------------

    private fun getUpdatedUserAgreementsState(isChecked: Boolean) =
        profileState?.agreements
            ?.run {
                // Works on a mutable copy of the selected set. Checking selects every available
                // agreement and unchecking clears them all. When the set is null, nothing changes.
                val userAgreements = userAgreements?.toMutableSet()
                if (isChecked) {
                    userAgreements?.addAll(agreements)
                } else {
                    userAgreements?.clear()
                }
                // Writes the copy back onto the state's own agreements object, so the stored
                // ProfileState sees the change, and returns that same object.
                userAgreements?.let { this.userAgreements = it }
                this
            }

    //--------------------------Analytics---------------------------------------------
    fun sendFirebaseScreenViewEvent() {
        firebaseEventsProvider.screenView(
            ScreenViewParams(
                "Profile screen"
            )
        )
    }

    private fun sendFirebaseNotificationSettingClickedEvent(flag: Boolean) {
        firebaseEventsProvider.notificationSettingClicked(
            NotificationSettingClickedParams(
                status = if (flag) "On" else "Off"
            )
        )
    }

    /**
     * The tracking and Searchlight sends below run on the IO dispatcher inside viewModelScope, so
     * they are cancelled if the view model is cleared.
     */
    fun setScreenViewEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            trackingManager.setScreen(TRACKING_SCREEN_NAME)
        }
    }

    fun sendTalsanoEnterScreenEvent() {
        talsanoProvider.enterScreen("profile_screen")
    }

    fun sendTalsanoLeaveScreenEvent() {
        talsanoProvider.leaveScreen("profile_screen")
    }

    fun sendSearchlightScreenEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("profile")
        }
    }

    fun sendLoginScreenViewEvent(loginEvent: ILoginEvents) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendLoginScreenViewEvent(loginEvent)
        }
    }

    private fun sendAppPushStatusChangedEvent(flag: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAppPushStatusChangedEvent(
                screenName = ALDABEX_SCREEN_NAME,
                appPushStatus = if (flag) AppPushStatus.ENABLED else AppPushStatus.DISABLED,
                appPushStatusChangedLocation = AppPushStatusChangedLocation.PROFILE
            )
        }
    }

    private fun sendDisplayStickyWelcomeDiscountCodeSearchlightEvent(
        discountValue: String?,
        discountUnit: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                ALDABEX_SCREEN_NAME,
                null,
                null,
                "welcomeDiscount",
                null,
                null,
                "welcome-discount",
                null,
                null,
                componentDetailsName = SEARCHLIGHT_COMPONENT_NAME_WELCOME_DISCOUNT,
                componentDetailsVersion = ComponentVersion.FLOATING_BUTTON,
                discountValue = discountValue,
                discountUnit = discountUnit,
            )
        }
    }


    fun sendSettingsAldabexEvent() {
        aldabexEventsProvider.sendSettingsAldabexEvent(ALDABEX_SCREEN_NAME)
    }

    fun sendUseWebViewAldabexEvent() {
        aldabexEventsProvider.sendUseWebViewAldabexEvent()
    }

    fun sendViewTermsOfServiceAldabexEvent() {
        aldabexEventsProvider.sendViewTermsOfServiceAldabexEvent(ALDABEX_SCREEN_NAME)
    }
    //--------------------------/Analytics--------------------------------------------

    fun showDiscountCodeView(show: Boolean) {
        // Works only when the provider allows the discount and its current bus value is a
        // WelcomeDiscountCode. The display event is sent only when showing, but the visibility
        // update is sent both ways.
        if (discountCodeProvider.shouldShowDiscount()) {
            (discountCodeProvider.bus.value as WelcomeDiscountCode?)?.let { item ->
                if (show) {
                    sendDisplayStickyWelcomeDiscountCodeSearchlightEvent(
                        item.discountValue,
                        item.discountUnit
                    )
                }
                // Marks the item as visible or hidden and tags it with the profile screen name
                // before it is pushed back to the provider.
                discountCodeProvider.update(
                    item.copy(
                        isVisible = show,
                        screenName = ALDABEX_SCREEN_NAME
                    )
                )
            }
        }
    }

    fun getCommonConstants(): CommonConstants = commonConstants

    fun updateOrdersToRate(isLoggedIn: Boolean? = null) {
        // A null argument falls back to the current login state. For example, updateOrdersToRate()
        // for a logged-in user refreshes, while updateOrdersToRate(false) does nothing.
        val finalLoggedInState = if (isLoggedIn == null) userManager.isLoggedIn() else isLoggedIn

        if (finalLoggedInState) {
            rateTransactionManager.updateOrdersToRate()
        }
    }

    /**
     * Passes the instance token from the success listener to the push manager with the given
     * context.
     */
    private fun registerPushToken(context: Context, instanceIdResult: InstanceIdResult) {
        val token = instanceIdResult.token
        pushNotificationManager.registerForIxleraPush(context, token)
    }
}
