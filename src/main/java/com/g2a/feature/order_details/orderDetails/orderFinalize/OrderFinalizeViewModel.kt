/*
 * Drives the screen shown after a payment redirect. When a stored last transaction and a redirect
 * Uri are both present, it subscribes to the order-ready stream, reports the transaction details
 * and clears the cart. It then pushes order snapshots to the view through one-shot events, and
 * keeps polling for status changes while any key is still pending. Every Rx subscription is added
 * to a CompositeSubscription that onViewCreated creates and onViewDestroyed ends, so onViewCreated
 * must run before onTransactionRedirect. The remaining methods forward screen and component events
 * to analytics providers and decide shouldShowRoktAd from remote config, country and consent.
 */
package com.g2a.feature.order_details.orderDetails.orderFinalize

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.ActivationGuideClickedParams
import com.g2a.commons.firebase.models.ItemParams
import com.g2a.commons.firebase.models.PurchaseParams
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.NativeTransactionState
import com.g2a.commons.model.cart.TransactionCart
import com.g2a.commons.model.order.OrderItemType
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderStatusVM
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.searchlight.QuateVelClickLocation
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IAppsFlyerEventProvider
import com.g2a.domain.provider.IQuateVelProvider
import com.g2a.domain.provider.IExceptionLogger
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.domain.provider.ITransactionStorage
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.provider.IUserCurrencyProvider
import com.g2a.domain.provider.OrderDetailsReadyInteractor
import com.g2a.domain.provider.OrderPaymentDetailsInteractor
import com.g2a.domain.useCase.WishlistUseCase
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class OrderFinalizeViewModel @Inject constructor(
    private val orderReadyInteractor: OrderDetailsReadyInteractor,
    private val transactionStorage: ITransactionStorage,
    private val cartProvider: ICartManager,
    private val transactionDetailsInteractor: OrderPaymentDetailsInteractor,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val talsanoProvider: ITalsanoProvider,
    val userManager: IUserManager,
    private val gson: Gson,
    private val plusSubscriptionProvider: IPlusSubscriptionProvider,
    private val sharedIPreferencesStorage: IPreferencesStorage,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val appsFlyerEventProvider: IAppsFlyerEventProvider,
    private val aldabexEventsProvider: IAldabexEventsProvider,
    private val wishlistUseCase: WishlistUseCase,
    private val sessionProvider: ISessionProvider,
    private val g2ARemoteConfig: G2ARemoteConfig,
    private val userCountryProvider: IUserCountryProvider,
    private val currencyProvider: IUserCurrencyProvider,
    val quateVelProvider: IQuateVelProvider,
    private var exceptionLogger: IExceptionLogger,
    private val agreementsProvider: AgreementsHolder,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {

    /**
     * Each of these SingleLiveEvents delivers a value once to the observer, and postValue lets the
     * Rx callbacks publish from whatever thread they run on.
     */
    val showOrderDetails = SingleLiveEvent<OrderVM>()
    val showUpdatedOrderDetails = SingleLiveEvent<OrderVM>()
    /**
     * Every failure path shown here posts null to it, right before navigateToHome.
     */
    val showTransactionCompletedToast = SingleLiveEvent<OrderVM?>()
    /**
     * It and hideTransactionCheckInProgress are fired by doOnSubscribe and doOnTerminate around
     * each orderReady subscription, so a chained re-fetch shows the progress indicator again.
     */
    val showTransactionCheckInProgress = SingleLiveEvent<Void?>()
    val hideTransactionCheckInProgress = SingleLiveEvent<Void?>()
    val navigateToHome = SingleLiveEvent<Void?>()

    /**
     * Reading it before onViewCreated throws UninitializedPropertyAccessException. RxJava 1 also
     * unsubscribes at once anything added to a composite that has already been unsubscribed, so
     * callbacks arriving after onViewDestroyed start no new work.
     */
    lateinit var subscriptions: CompositeSubscription
    /**
     * getOrderDetails can run many times for one transaction, and this flag keeps the purchase
     * events to a single send per view lifetime.
     */
    private var isPurchaseEventSent: Boolean = false

    /**
     * First pass after the redirect: it reports the transaction, clears the cart, decides whether
     * status polling is needed and then loads the details shown on screen.
     */
    private fun checkOrderReadyStatus(transaction: TransactionCart) {
        subscriptions.add(orderReadyInteractor.orderReady(transaction)
            .doOnSubscribe { showTransactionCheckInProgress.call() }
            .doOnTerminate { hideTransactionCheckInProgress.call() }
            .doOnNext {
                // Reporting runs in doOnNext, before the subscriber body, and only when the
                // emitted order carries both a transactionId and an orderIncrementId.
                it.transactionId?.let { transationId ->
                    it.orderIncrementId?.let { incrementId ->
                        fetchAndReportTransactionDetails(
                            transaction.cart,
                            transationId,
                            incrementId
                        )
                    }
                }
            }

            .subscribe({
                cartProvider.clear()
                // A PROCESSING order with a digital item that has no keys starts polling. So does
                // any status other than COMPLETED or CANCELED, even when no key is pending. A
                // COMPLETED order with all keys delivered takes the else branch.
                if (it.hasAnyKeyInProgress() || isUpdateStatusRequired(it.status)) {
                    checkOrderStatusChange(transaction,it)
                }else{
                    cartProvider.clear()
                }
                // It subscribes to orderReady a second time, so the details shown come from a
                // fresh request that runs alongside any status polling.
                getOrderDetails(transaction)
            }, {
                // On failure the user gets the generic completion toast with no order and is sent
                // home, and the cart is still cleared.
                Timber.e(it)
                cartProvider.clear()
                showTransactionCompletedToast.postValue(null)
                navigateToHome.call()
            })
        )
    }

    /**
     * Polls recursively: each emitted order that still has a key in progress starts another
     * chained subscription. The chain stops at the first order with no pending key, whatever its
     * status, or at the first error.
     */
    private fun checkOrderStatusChange(transaction: TransactionCart, order: OrderVM) {
        subscriptions.add(orderReadyInteractor.orderStatusChange(transaction, order)
            .filter { it != null }
            .doOnNext { plusSubscriptionProvider.hasActivePlus() }
            .subscribe({
                // The partial update is shown at once, and getOrderDetails then replaces it with a
                // full reload.
                showUpdatedOrderDetails.postValue(it)
                getOrderDetails(transaction)
                if (it.hasAnyKeyInProgress()) {
                    checkOrderStatusChange(transaction,it)
                }
            }, {
                // Errors are only logged, so polling ends silently and the last shown details stay
                // on screen.
                Timber.e(it, "checkOrderStatusChange()")
            })
        )
    }

    private fun fetchAndReportTransactionDetails(
        lastCart: Cart?,
        transactionId: String,
        incrementId: String
    ) {
        // Logged-in users get their transaction fetched before it is reported. Guests are reported
        // with a null transaction and only the cart and ids.
        if (sessionProvider.isLoggedIn()) {
            transactionDetailsInteractor.fetchAndReportTransactionDetails(
                transactionId = transactionId,
                cart = lastCart,
                orderIncrementId = incrementId
            )
        } else {
            transactionDetailsInteractor.reportTransactionDetails(
                transaction = null,
                cart = lastCart,
                transactionId = transactionId,
                orderIncrementId = incrementId
            )
        }
    }

    /**
     * Loads the order for display, and on the first success of this view lifetime it also sends
     * the purchase analytics.
     */
    private fun getOrderDetails(transaction: TransactionCart) {
        subscriptions.add(orderReadyInteractor.orderReady(transaction)
            .doOnSubscribe { showTransactionCheckInProgress.call() }
            .doOnTerminate { hideTransactionCheckInProgress.call() }
            .subscribe({

                if (!isPurchaseEventSent) {
                    // AppsFlyer is skipped when the transaction has no cart, yet the flag below is
                    // still set, so that event is not retried later.
                    sendPurchaseAppsFlyerEvent(transaction.cart, it)
                    sendFirebasePurchaseEvent(it)
                    isPurchaseEventSent = true
                }
                showOrderDetails.postValue(it)
            }, {
                Timber.e(it)
                // Same failure handling as checkOrderReadyStatus: clear the cart, show the toast
                // with no order, go home.
                cartProvider.clear()
                showTransactionCompletedToast.postValue(null)
                navigateToHome.call()

            })
        )
    }
    private fun getRoktAvailableCountry(): List<String> {
        return g2ARemoteConfig.getRoktAvailableCountry()
    }

    private fun isRoktEnabled(): Boolean {
        return g2ARemoteConfig.isRoktEnabled()
    }

    /**
     * Read from the provider on every access, not cached.
     */
    val appLanguage: String
        get() = userCountryProvider.getAppLanguage()

    /**
     * Only COMPLETED and CANCELED count as final; PROCESSING or any other status returns true.
     */
    private fun isUpdateStatusRequired(status: OrderStatusVM): Boolean {
        return when (status) {
            OrderStatusVM.COMPLETED -> false
            OrderStatusVM.CANCELED -> false
            else -> true
        }
    }


    /**
     * The Uri's content is never inspected; only its presence matters. The return inside let
     * leaves the whole function, so the fallback below runs only when the stored transaction or
     * the Uri is missing.
     */
    fun onTransactionRedirect(transactionRedirect: Uri?) {
        transactionStorage.getLastTransaction()?.let { lastTransaction ->

            transactionRedirect?.let {
                cartProvider.clear()
                // The native transaction state is reset before polling starts for the stored
                // transaction.
                cartProvider.setNativeTransactionState(NativeTransactionState(false, false))
                checkOrderReadyStatus(lastTransaction)
                return
            }

        }

        cartProvider.clear()
        showTransactionCompletedToast.postValue(null)
        navigateToHome.call()
    }


    /**
     * It has to be called before onTransactionRedirect. A new composite is created each time,
     * because one that has been unsubscribed cannot take new work.
     */
    fun onViewCreated() {
        isPurchaseEventSent = false
        subscriptions = CompositeSubscription()
    }

    fun onViewDestroyed() {
        subscriptions.unsubscribe()
    }

    /**
     * PurchaseParams and ItemParams are filled by position, with nulls for slots this screen does
     * not supply. The order totals are converted to Float, and each item's seller, price and
     * currency come from its own fields.
     */
    private fun sendFirebasePurchaseEvent(order: OrderVM?) {
        order?.let {
            firebaseEventsProvider.purchase(
                payload = PurchaseParams(
                    userManager.getUser()?.id,
                    null,
                    null,
                    order.currency,
                    order.items.map { orderItem ->
                        ItemParams(
                            orderItem.seller?.username,
                            orderItem.productCatalogId.toString(),
                            orderItem.name,
                            null,
                            null,
                            null,
                            null,
                            orderItem.price?.convertedPrice,
                            orderItem.platformId.toString(),
                            orderItem.qtyOrdered,
                            null,
                            orderItem.price?.currency
                        )
                    }.toTypedArray(),
                    order.transactionId,
                    order.prices.shipping?.convertedPrice?.toFloat(),
                    order.prices.vat?.convertedPrice?.toFloat(),
                    order.prices.total?.convertedPrice?.toFloat(),
                    null,
                    order.youSavedWithPlus,
                    order.cm1
                )
            )
        }
    }

    /**
     * No AppsFlyer purchase event is sent when there is no cart.
     */
    private fun sendPurchaseAppsFlyerEvent(cart: Cart?, orderVM: OrderVM) {
        cart?.let {
            appsFlyerEventProvider.sendPurchaseEvent(cart, orderVM)
        }
    }

    fun sendFirebaseScreenViewEvent() {
        firebaseEventsProvider.screenView(ScreenViewParams(TRANSACTION_COMPLETED_SCREEN_NAME))
    }

    fun sendFirebaseActivationGuideClickedEvent() {
        firebaseEventsProvider.activationGuideClicked(
            ActivationGuideClickedParams(
                TRANSACTION_COMPLETED_SCREEN_NAME
            )
        )
    }

    fun sendTalsanoLeaveScreenEvent() {
        talsanoProvider.leaveScreen("thank_you_page_screen")
    }

    fun sendTalsanoEnterScreenEvent() {
        talsanoProvider.enterScreen("thank_you_page_screen")
    }

    fun sendAldabexUseWebViewEvent() {
        aldabexEventsProvider.sendUseWebViewAldabexEvent()
    }

    fun sendSearchlightThankYouPageScreenEvent() {
        // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the ViewModel
        // is cleared. The other Searchlight senders below work the same way.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("thankYouPage")
        }
    }

    fun sendSearchlightQuateVelComponentDisplayEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentDisplayEvent(
                "thankYouPage",
                null,
                null,
                "bonus-box",
                null,
                null,
                "bonus-box",
                null,
                null,
                componentDetailsName = "quateVel",
                componentDetailsQuateVelType = QuateVelDetails.QuateVelViewType.AFTER_ORDER
            )
        }
    }

    fun sendSearchlightQuateVelComponentTapRemindButtonEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                "thankYouPage",
                null,
                null,
                "quateVel",
                null,
                null,
                "bonus-box",
                null,
                null,
                componentDetailsName = "quateVel",
                componentDetailsQuateVelType = QuateVelDetails.QuateVelViewType.AFTER_ORDER,
                componentDetailsQuateVelClickLocation = QuateVelClickLocation.REMIND_BUTTON
            )
        }
    }
    fun verifyBuyer() {
        sharedIPreferencesStorage.setVerifiedBuyer(true)
    }

    val isGAAGOrder get() = sharedIPreferencesStorage.isOrderAsGiftAsAGift()

    /**
     * Falls back to an empty string when the provider has no country code.
     */
    val userCountryCode get() = userCountryProvider.countryCode ?: ""

    /**
     * For example, with the feature enabled and "DE" in the remote list, a DE user sees the ad
     * only when consent is not required. A listed "US" user always does, and a user whose country
     * is not listed never does.
     */
    fun shouldShowRoktAd(): Boolean {
        val userCountryCode = userCountryCode

        if (!isRoktEnabled() || !getRoktAvailableCountry().contains(userCountryCode)) {
            return false
        }

        if (isUserFromEuOrUk(userCountryCode)) {
            return !agreementsProvider.currentConsent.consentRequired
        }

        return true
    }

    /**
     * Matches exactly and case-sensitively against the 27 listed codes plus "GB", so "de" returns
     * false.
     */
    fun isUserFromEuOrUk(countryCode: String): Boolean {
        val euCountries = setOf(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR",
            "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL",
            "PL", "PT", "RO", "SK", "SI", "ES", "SE"
        )
        return countryCode in euCountries || countryCode == "GB"
    }

    val userCurrency: String get() = currencyProvider.currencyCode

    fun logError(error: Throwable) {
        exceptionLogger.logException(error)
    }

    /**
     * The companion holds the key-progress extensions that checkOrderReadyStatus and
     * checkOrderStatusChange use to decide on polling.
     */
    companion object OrderItemVMExt {

        private const val TRANSACTION_COMPLETED_SCREEN_NAME = "Thank you screen"

        // An item is still waiting for its key unless it is a preorder or one of its keys was redeemed.
        private fun OrderItemVM.hasKeyInProgress(): Boolean {
            // Branch order matters: preorders and items with a redeemed key are settled before
            // type is checked. A physical item stays pending until it has a shipping status, and a
            // digital item stays pending while its keys are null or empty.
            return when {
                isPreorder -> false
                keys.any { it.isRedeemed } -> false
                type == OrderItemType.PHYSICAL -> physicalShippingStatus == null
                type == OrderItemType.DIGITAL -> keys.isNullOrEmpty()
                else -> false
            }
        }

        internal fun OrderVM.hasAnyKeyInProgress(): Boolean {
            // Only PROCESSING orders can have keys in progress; a COMPLETED order with a keyless
            // digital item still returns false.
            if (status != OrderStatusVM.PROCESSING)
                return false

            return items.any { it.hasKeyInProgress() }
        }
    }
}
