/*
 * Backs the cart screen. It keeps the latest Cart from the cart manager's bus and applies
 * quantity, coupon and plus-switch changes. It drives two checkout paths: a web path
 * (cartProvider.checkout gives a URL that is opened in a custom tab) and, when remote config
 * enables native payment, a chain of preorder, payment method list, method selection and payment
 * checkout that ends either in a URL or in Google Pay authorization with optional 3DS or
 * phone-token steps. Results reach the UI only by posting to the shared holders state and
 * nativePaymentState and to private LiveData. The UI answers the check events by calling back
 * checkInternetConnection, checkIsFinished and checkIsCheckoutProgressDialogVisible, and the
 * guards then read the stored values.
 */
package com.g2a.feature.cart

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.dao.room.WishlistProduct
import com.g2a.commons.firebase.models.AddPaymentInfoParams
import com.g2a.commons.firebase.models.BeginCheckoutParams
import com.g2a.commons.firebase.models.DiscountCodeAddedParams
import com.g2a.commons.firebase.models.GoToPaymentClickedParams
import com.g2a.commons.firebase.models.ItemParams
import com.g2a.commons.firebase.models.PayNowClickedParams
import com.g2a.commons.firebase.models.PlusSwitchUsedParams
import com.g2a.commons.firebase.models.RemoveFromCartParams
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.firebase.models.SelectItemParams
import com.g2a.commons.firebase.models.ShippingOptionParams
import com.g2a.commons.firebase.models.ViewCartParams
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.AccountStateChangeEvent
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartCheckoutInput
import com.g2a.commons.model.cart.CartException
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.cart.CartPayment
import com.g2a.commons.model.cart.CartState
import com.g2a.commons.model.cart.Checkout
import com.g2a.commons.model.cart.GooglePayReadyStatus
import com.g2a.commons.model.cart.ShippingType
import com.g2a.commons.model.cart.TransactionCart
import com.g2a.commons.model.cart.isEmptyCart
import com.g2a.commons.model.googlePay.GooglePayAuthorizeResponse
import com.g2a.commons.model.googlePay.GooglePayExceptions
import com.g2a.commons.model.googlePay.GooglePayRequest
import com.g2a.commons.model.googlePay.NativePaymentStatus
import com.g2a.commons.model.googlePay.NativeTransactionInfoResponse
import com.g2a.commons.model.googlePay.PaymentFlow
import com.g2a.commons.model.googlePay.PhoneTokenAuthorizationSendDecision
import com.g2a.commons.model.googlePay.PhoneTokenAuthorizationSendResponse
import com.g2a.commons.model.googlePay.TokenDecision
import com.g2a.commons.model.googlePay.TokenDecisionResponse
import com.g2a.commons.model.payment_method.CheckoutRequest
import com.g2a.commons.model.payment_method.CheckoutRequestContext
import com.g2a.commons.model.payment_method.PaymentCheckout
import com.g2a.commons.model.payment_method.PaymentMethodInitContextRequest
import com.g2a.commons.model.payment_method.PaymentMethodInitRequest
import com.g2a.commons.model.payment_method.PaymentMethodList
import com.g2a.commons.model.payment_method.Preorder
import com.g2a.commons.model.payment_method.PreorderDetailsRequest
import com.g2a.commons.model.payment_method.PreorderPlusRequest
import com.g2a.commons.model.payment_method.PreorderRequest
import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails
import com.g2a.commons.model.payment_method.SelectedPaymentMethodRequest
import com.g2a.commons.model.plus.PlusStatusVM
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search
import com.g2a.commons.model.search.filters.EnableCategoryFilter
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.search.filters.SortingType
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.commons.utils.customtabs.CustomTabsHelper
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.manager.IFilterManager
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IUserPreferencesManager
import com.g2a.domain.provider.IAdvertisingIdTracker
import com.g2a.domain.provider.IAppsFlyerEventProvider
import com.g2a.domain.provider.ICartChangeUIProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IAldabexProvider
import com.g2a.domain.provider.INativeGooglePaymentHelper
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.IGarsatiaProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.domain.provider.IIxleraPurchaseTracker
import com.g2a.domain.provider.ITransactionStorage
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.useCase.BestsellersUseCase
import com.g2a.domain.useCase.GooglePayPaymentUseCase
import com.g2a.domain.useCase.PaymentUseCase
import com.g2a.domain.useCase.SearchResultUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.cart.checkout.CheckoutCustomTabActivity
import com.g2a.feature.cart.provider.CartHelper
import com.g2a.feature.cart.state.CartLiveDataState
import com.g2a.feature.cart.state.NativePaymentLiveDataState
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * Use-case streams run on subscribeOnScheduler and deliver on observeOnScheduler. The bus
 * subscriptions in onViewCreated deliver on AndroidSchedulers.mainThread instead. Cart-manager
 * streams get no scheduler here, so they run wherever ICartManager emits. Handlers that use
 * LiveData setValue, such as the carousel and wishlist handlers, need observeOnScheduler to be the
 * main thread.
 */
class CartViewModel(
    internal val cartProvider: ICartManager,
    private val cartChangeUIProvider: ICartChangeUIProvider,
    private val marketingTracker: IAdvertisingIdTracker,
    private val userManager: IUserManager,
    private val plusSubscriptionProvider: IPlusSubscriptionProvider,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val ixleraPurchaseTracker: IIxleraPurchaseTracker,
    private val talsanoProvider: ITalsanoProvider,
    private val transactionStorage: ITransactionStorage,
    private val paymentUseCase: PaymentUseCase,
    private val currencyManager: ICurrencyManager,
    private val userPreferencesManager: IUserPreferencesManager,
    private val remoteConfig: G2ARemoteConfig,
    val commonConstants: CommonConstants,
    private val searchResultUseCase: SearchResultUseCase,
    private val bestsellersUseCase: BestsellersUseCase,
    private val trackingManager: ITrackingManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val appsFlyerEventProvider: IAppsFlyerEventProvider,
    private val garsatiaProvider: IGarsatiaProvider,
    private val aldabexProvider: IAldabexProvider,
    private val nativePaymentHelper: INativeGooglePaymentHelper,
    private val googlePayPaymentUseCase: GooglePayPaymentUseCase,
    private val userCountryProvider: IUserCountryProvider,
    private val filterManager: IFilterManager,
    private val wishlistUseCase: WishlistUseCase,
    private val aldabexEventsProvider: IAldabexEventsProvider,
    val gson: Gson,
    val subscribeOnScheduler: Scheduler,
    val observeOnScheduler: Scheduler
) : ViewModel() {

    // Only onCartStateChanged assigns this, so it stays null until the first CartState arrives
    // through cartBus after onViewCreated. Most actions and analytics helpers read it through ?.
    // and skip their work without any error while it is null.
    private var cart: Cart? = null
    // Every Rx subscription that goes through subs.add is ended in onCleared. RxJava 1's clear
    // unsubscribes the members but leaves the composite usable, so later add calls still work.
    internal val subs = CompositeSubscription()
    var isLoginOptionWillAppear = false
    // selectPaymentMethod sets this as a side effect, and sendSearchlightPaymentMethodChosenEvent
    // reports it. Event calls made before any selection therefore report 0.
    private var paymentMethodPosition: Int = 0

    // A bare object name with no constructor call, so these holders are shared by every instance
    // of this class rather than owned by one.
    val state = CartLiveDataState
    val nativePaymentState = NativePaymentLiveDataState

    // Stays unset until getWishlistProducts succeeds. Until then, products are not marked in
    // sendSearchlightProductListViewedEvent and the continue-to-payment event gets a null
    // wishlist.
    private val _wishlistProducts = MutableLiveData<List<WishlistProduct>>()
    // Starts false and the guards test == false. Until the UI answers
    // state.checkInternetConnection with true, quantity, coupon and plus actions return without
    // doing anything.
    private val _hasInternetConnection = MutableLiveData(false)
    // Holds an empty phrase. It is passed unchanged to the suggestion search, so that request is
    // driven by category and sorting only.
    private val searchPhraseFlow = MutableStateFlow("")
    // Written only through checkIsFinished with postValue, so a value written from a background
    // thread may not be visible yet when a guard reads it right after
    // state.checkIsFinished.call().
    private val _isFinished = MutableLiveData(false)
    // Read by removeCouponCode, startCheckout and onPlusSwitchClicked to block changes while a
    // checkout request is running.
    private val _isCheckoutProgressDialogVisible = MutableLiveData(false)
    // Fired once at the end of onViewCreated, after every bus subscription is in place.
    val hideSplashScreen = SingleLiveEvent<Void>()

    private val _carouselEmptyCartProducts = MutableLiveData<List<ProductDetails>>()
    val carouselEmptyCartProducts: LiveData<List<ProductDetails>> = _carouselEmptyCartProducts

    private val _carouselBestsellersProducts = MutableLiveData<List<ProductDetails>>()
    val carouselBestsellersProducts: LiveData<List<ProductDetails>> = _carouselBestsellersProducts

    // The custom-tabs package chosen by CustomTabsHelper for this activity is passed to
    // CheckoutCustomTabActivity together with the checkout URL.
    private fun getCheckoutIntent(activity: Activity, url: String): Intent {
        val customTabsPackage = CustomTabsHelper.getPackageNameToUse(activity)
        return CheckoutCustomTabActivity.startIntent(activity, url, customTabsPackage)
    }

    // Takes the id of the last parent category from the filter manager. It falls back to 1 when
    // the list is empty (last() throws NoSuchElementException) or when the id is null. Example:
    // parents with ids 5 and 12 give 12; no parents give 1.
    fun getCategoryFromCarouselRequest(): Int {
        return try {
            filterManager.getFilterSearchCategoryParents().last().id?.toInt() ?: 1
        } catch (e: NoSuchElementException) {
            1
        }
    }

    // Turns the collected input into a Checkout, or returns null when a precondition fails. It
    // fails when there is no cart, no email, more than one distinct shipping type, a parcel-locker
    // type with no locker address, or, for carts that need shipping, a missing standard address or
    // an incomplete locker address. Example: types [STANDARD, PARCEL_LOCKER] give a distinct size
    // of 2, so the result is null.
    private fun createCheckout(input: CartCheckoutInput): Checkout? {
        val cart = cart ?: return null
        val email = input.email ?: return null
        val shippingAddress = input.shippingAddress
        if (input.shippingTypes.distinct().size > 1) return null
        val parcelLockerAddress = input.parcelLockerAddress
        // This check holds even when the cart does not require shipping, unlike the two checks
        // below that are gated by requiresShipping.
        if (input.shippingTypes.contains(ShippingType.PARCEL_LOCKER) && parcelLockerAddress == null) return null
        val isShippingAddressInvalid =
            input.shippingTypes.any { it == ShippingType.STANDARD } && shippingAddress == null
        val isParcelLockerAddressIncomplete =
            input.shippingTypes.any { it == ShippingType.PARCEL_LOCKER } && parcelLockerAddress?.isIncomplete == true
        // Before returning null on a missing address, it writes the cart total into the caller's
        // input object, so the stored CartCheckoutInput carries the price back to whoever shows
        // the form.
        if (cart.requiresShipping && (isParcelLockerAddressIncomplete || isShippingAddressInvalid)) {
            input.totalPrice = cart.totalPrice
            return null
        }

        // When no advertising ids were recorded, the three affiliate fields become null instead of
        // failing the checkout.
        val marketingIds = marketingTracker.lastAdvertiseId
        val billingAddress = input.billingAddressVM
        return Checkout(
            email = email,
            affiliateId = marketingIds?.affiliateId,
            affiliateAdid = marketingIds?.affiliateAdid,
            affiliateDs = marketingIds?.affiliateDs,
            shippingAddress = shippingAddress,
            parcelLockerAddress = parcelLockerAddress,
            billingAddress = billingAddress
        )
    }

    // Called by the UI in answer to state.checkInternetConnection. It uses setValue, so it must
    // run on the main thread.
    fun checkInternetConnection(hasInternetConnection: Boolean) {
        _hasInternetConnection.value = hasInternetConnection
    }

    // Uses postValue, so it may be called from any thread, but the new value is applied later on
    // the main thread.
    fun checkIsFinished(isFinished: Boolean) {
        _isFinished.postValue(isFinished)
    }

    // Answer to state.checkCheckoutProgressDialogVisible. It uses setValue, so it must be called
    // on the main thread.
    fun checkIsCheckoutProgressDialogVisible(isVisible: Boolean) {
        _isCheckoutProgressDialogVisible.value = isVisible
    }

    // Runs on the IO dispatcher. It posts a 1000 ms value (one second converted by TimeUnit) to
    // the cloning progress holder, then clones by uuid. Only a successful clone on a screen that
    // is not finishing goes on to onCloneCartSuccess. Any other outcome posts a null action error
    // and hides the progress bar.
    fun cloneCart(cartUuid: String, shouldStartCheckout: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            state.showProgressBarWhileCloningCart.postValue(TimeUnit.SECONDS.toMillis(1))
            val success = cartProvider.cloneCart(cartUuid)
            state.checkIsFinished.call()
            if (success && _isFinished.value == false) {
                onCloneCartSuccess(shouldStartCheckout)
            } else {
                state.showActionError.postValue(null)
                state.hideProgressBar.call()
            }
        }
    }

    // With shouldStartCheckout the flow continues into startCheckout with no input, which reuses
    // whatever CartCheckoutInput is already stored in state.
    private fun onCloneCartSuccess(shouldStartCheckout: Boolean) {
        if (shouldStartCheckout) {
            startCheckout()
        } else {
            state.hideProgressBar.call()
        }
    }

    // The same pattern as cloneCart, but on the result of confirmCart, which exposes isPresent. A
    // missing cart or a finishing screen only hides the progress bar, without posting any error.
    fun confirmCart(shouldStartCheckout: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            state.showProgressBarWhileConfirmingCart.postValue(TimeUnit.SECONDS.toMillis(1))
            val cart = cartProvider.confirmCart()
            state.checkIsFinished.call()

            when {
                cart.isPresent && _isFinished.value == false -> onConfirmCartSuccess(shouldStartCheckout)
                else -> state.hideProgressBar.call()
            }
        }
    }

    // A failed confirmation is retried by cloning the given cart and keeps the same
    // shouldStartCheckout choice.
    internal fun onConfirmCartFail(cartUuid: String, shouldStartCheckout: Boolean) {
        cloneCart(cartUuid, shouldStartCheckout)
    }

    private fun onConfirmCartSuccess(shouldStartCheckout: Boolean) {
        if (shouldStartCheckout) {
            startCheckout()
        } else {
            state.hideProgressBar.call()
        }
    }

    // The error is always posted. Only CartDoesNotExist and CartIsInvalid, on a screen that is not
    // finishing, also trigger updateCart to reload the cart.
    private fun onActionError(e: Throwable) {
        state.showActionError.postValue(e)
        state.checkIsFinished.call()
        when {
            (e is CartException.CartDoesNotExist || e is CartException.CartIsInvalid)
                    && _isFinished.value == false -> updateCart()
        }
    }

    // A null refresh stream means nothing is subscribed. The success value is ignored because the
    // screen is redrawn only from cartBus. A refresh error becomes a service error only when no
    // cart has been loaded yet; with a cart already loaded, the error is dropped and the old cart
    // stays shown.
    fun updateCart() {
        this.cartProvider.refresh()?.also { subs.add(it.subscribe({}, { e ->
            cart ?: run{
                state.showServiceError.postValue(e)
            }
        })) }
    }

    fun getUserCountry(): String? {
        return userCountryProvider.getCountryCode()
    }

    // Asks the UI for connectivity first and returns when it is reported as absent. Each emitted
    // cart is passed to the Ixlera tracker before the empty onNext runs, and errors go through
    // onActionError.
    fun increaseItemCount(item: CartItem) {
        state.checkInternetConnection.call()
        if (_hasInternetConnection.value == false) return
        this.cartProvider.increaseQuantity(item)
            ?.doOnNext { cart -> ixleraPurchaseTracker.cartStatus(cart) }
            ?.subscribe({}, { e -> onActionError(e) })
            ?.also { subs.add(it) }
    }

    fun decreaseItemCount(item: CartItem) {
        state.checkInternetConnection.call()
        if (_hasInternetConnection.value == false) return
        // The doOnNext side effects run once per emitted cart. The Firebase event reads the cart
        // field, not the emitted cart that the Ixlera tracker receives.
        this.cartProvider.decreaseQuantity(item)
            ?.doOnNext { cart ->
                sendFirebaseRemoveFromCartEvent(item)
                sendRemoveFromCartAldabexEvent()
                ixleraPurchaseTracker.removeFromCart(item, cart)
            }
            ?.subscribe({}, { e -> onActionError(e) })
            ?.also { subs.add(it) }
    }

    // Blocked both while a checkout dialog is showing and while offline. Removal is sent as a
    // change to the empty code.
    fun removeCouponCode() {
        state.checkInternetConnection.call()
        state.checkCheckoutProgressDialogVisible.call()
        if (_isCheckoutProgressDialogVisible.value == true || _hasInternetConnection.value == false) return
        this.cartProvider.changeCouponCode("")
            ?.subscribe({}, { e ->
                onActionError(e)
            })
            ?.also { subs.add(it) }
    }

    // On success it reads the cart field, not the emitted value. When that field already shows
    // plus active and a redirect was asked for, the stored checkout input is cleared and the whole
    // checkout process starts again with no input.
    fun changeActivatePlusSubscription(shouldActivate: Boolean, shouldRedirectToCheckout: Boolean) {
        state.checkInternetConnection.call()
        state.checkCheckoutProgressDialogVisible.call()
        if (_hasInternetConnection.value == false) return

        this.cartProvider.changeActivatePlusSubscription(shouldActivate)
            ?.subscribe({
                if (cart?.activatePlus == true && shouldRedirectToCheckout) {
                    state.cartCheckoutInput.value = null
                    startCheckoutProcess(null)
                }
            }, { e -> onActionError(e) })
            ?.also { subs.add(it) }
    }

    // Like decreaseItemCount, but it also sends the Searchlight remove event, which is launched on
    // IO and reads the cart field when it runs.
    fun removeItem(item: CartItem) {
        state.checkInternetConnection.call()
        if (_hasInternetConnection.value == false) return
        this.cartProvider.removeItem(item)
            ?.doOnNext { cart ->
                sendFirebaseRemoveFromCartEvent(item)
                sendSearchlightRemoveFromCartEvent(item)
                sendRemoveFromCartAldabexEvent()
                ixleraPurchaseTracker.removeFromCart(item, cart)
            }
            ?.subscribe({}, { e -> onActionError(e) })
            ?.also { subs.add(it) }
    }

    // Must run before most other calls have any effect, because it sets up the cartBus
    // subscription that fills the cart field. Each call adds a fresh set of subscriptions to subs,
    // and they stay there until onCleared.
    fun onViewCreated() {
        // Only fires when a cart is already known, for example when the view is created again on
        // an existing ViewModel.
        cart?.run { sendSearchlightCartViewedEvent() }
        state.showUserLoggedIn.postValue(userManager.isLoggedIn())
        cartProvider.refresh()

        plusSubscriptionProvider.bus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ plusStatus: PlusStatusVM? ->
                state.displayPlusCell.postValue(plusStatus != null && !plusStatus.hasSubscription)
            }, { e -> Timber.e(e) })
            .let { subs.add(it) }

        cartProvider.cartBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state -> onCartStateChanged(state) }, { e -> Timber.e(e) })
            .let { subs.add(it) }
        userManager.accountStateBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event: AccountStateChangeEvent -> state.showUserLoggedIn.postValue(event.isLoggedIn) },
                { e -> Timber.e(e) }
            )
            .let { subs.add(it) }
        // throttleLast keeps only the last signal in each 100 ms window. Example: true then false
        // within one window emits only false, so no dialog appears.
        cartChangeUIProvider.getCartChanged()
            .throttleLast(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isChanged ->
                if (isChanged) state.showCartChangedDialog.call()
            }, { e -> Timber.e(e) })
            .let { subs.add(it) }
        hideSplashScreen.call()
    }

    // Derives the distinct shipping types from the items that have shipping. Example: locker,
    // standard, standard gives [PARCEL_LOCKER, STANDARD], which createCheckout then rejects. A
    // stored CartCheckoutInput is reused as is. Otherwise a new one is built from the logged-in
    // user's email and the cart's country and shipping flag.
    private fun validateInputsAndStartCheckout() {
        var shippingTypes =
            cart?.items?.mapNotNull { it.shipping }?.map {
                if (it.isParcelLockerShipping)
                    ShippingType.PARCEL_LOCKER
                else ShippingType.STANDARD
            }?.distinct()
                ?: emptyList()

        var cartCheckoutInput =
            state.cartCheckoutInput.value
                ?: CartCheckoutInput(
                    email = userManager.getUser()?.email,
                    marketCode = cart?.baseCountry,
                    requiresShipping = cart?.requiresShipping ?: false,
                    shippingAddress = if (shippingTypes.contains(ShippingType.STANDARD))
                        state.cartCheckoutInput.value?.shippingAddress
                    else null,
                    shippingTypes = shippingTypes
                )

        val checkout = createCheckout(cartCheckoutInput)

        // A rejected input only closes the progress dialog. No error is posted, so the UI has to
        // rely on the stored input to show what is missing.
        if (checkout == null) {
            state.hideCheckoutProgressDialog.call()
            return
        } else {
            // One shipping-option event is sent per item whose shipping has a name, so two items
            // with the same shipping send two events.
            cart?.items?.mapNotNull { it.shipping }?.mapNotNull { c -> c.name }
                ?.forEach { s -> firebaseEventsProvider.shippingOption(ShippingOptionParams(s)) }

        }


        startCheckout(checkout)
    }

    // Blocks while a checkout dialog is visible. It uses != false for connectivity, so it stops
    // only on a stored false, and the initial value is false until the UI answers.
    fun startCheckout(input: CartCheckoutInput? = null) {
        if (input != null) {
            state.cartCheckoutInput.value = input
        }
        state.checkInternetConnection.call()
        state.checkCheckoutProgressDialogVisible.call()
        if (_isCheckoutProgressDialogVisible.value != true && _hasInternetConnection.value != false) {
            validateInputsAndStartCheckout()
        }
    }

    // Stores the given input, which can be null and then clears the stored one. It needs a cart
    // uuid and an email from the input or the logged-in user; otherwise it asks the UI to
    // authenticate with true. The remote flag then chooses the native preorder path or the web
    // checkout.
    fun startCheckoutProcess(input: CartCheckoutInput?) {
        state.cartCheckoutInput.value = input
        val cartUuid = cart?.cartUuid ?: return
        if (input?.email == null && userManager.getUser()?.email == null) {
            state.authenticateUser.postValue(true)
            return
        }
        sendFirebaseGoToPaymentEvent(cartUuid)
        if (remoteConfig.isNativePaymentEnabled) {
            preorder(cartUuid)
        } else {
            startCheckout()
        }
    }

    internal fun startCheckoutAfterLogin() {
        startCheckoutProcess(null)
    }


    // Sends the begin-checkout and pay-now events, then shows the dialog. doAfterTerminate hides
    // it after either success or error. A null payment gives a generic error. A payment is stored
    // as the last transaction before its URL is posted for opening.
    private fun startCheckout(checkout: Checkout) {
        sendFirebaseBeginCheckoutEvent(cart)
        cart?.cartUuid?.let { cartUuid -> sendFirebasePayNowClickedEvent(cartUuid) }
        state.showCheckoutProgressDialog.call()
        this.cartProvider.checkout(checkout)?.doAfterTerminate { state.hideCheckoutProgressDialog.call() }
            ?.subscribe({ payment ->
                if (payment != null) {
                    onCheckoutStarted(cart, payment, checkout)
                    sendSearchlightContinueToPaymentEvent(payment.incrementId)
                    state.openCheckoutPage.postValue(payment.url)
                } else {
                    state.showActionError.postValue(null)
                }
            }, { e -> startCheckoutError(e) })
            ?.also { subs.add(it) }
    }

    // An invalid cart on a screen that is not finishing only reloads the cart, with no error
    // shown. Every other error is shown first. Example: UnknownHostException is shown but triggers
    // no reload, while a server error is shown and then reloaded.
    private fun startCheckoutError(e: Throwable) {
        state.checkIsFinished.call()
        val isCartInvalid = e is CartException.CartIsInvalid
        if (isCartInvalid && _isFinished.value == false) {
            updateCart()
            return
        }
        state.showActionError.postValue(e)
        state.checkIsFinished.call()
        val isConnectionError = e is SocketTimeoutException
                || e is UnknownHostException
                || e is ConnectException
        // The cart is refreshed unless the failure came from the connection itself
        if ((!isConnectionError || isCartInvalid) && _isFinished.value == false) {
            updateCart()
        }
    }

    // The first state after a null cart sends the view-cart events. Item lists are compared after
    // sorting by id, so the same items in a different order count as unchanged, and the equality
    // of single items comes from CartItem.
    private fun onCartStateChanged(cartState: CartState) {
        if (cart == null) {
            sendFirebaseViewCartEvent(cartState.cart)
            sendSearchlightCartViewedEvent()
        }
        val itemsTemp = cart?.items?.sortedBy { it.id }
        val itemsNow = cartState.cart?.items?.sortedBy { it.id }
        if (itemsTemp != itemsNow) {
            // The field is assigned before getIxleraRecommendationProducts runs, because that
            // method reads it.
            cart = cartState.cart
            getIxleraRecommendationProducts()
        } else {
            cart = cartState.cart
        }
        // Every state is rendered, even when the items did not change, so price or coupon changes
        // still reach the UI.
        renderCartState(cartState)
    }

    private fun renderCartState(cartState: CartState) {
        state.renderCart.postValue(cartState)
    }

    // Posts the current login state. When logged in, it fetches user details, showing the progress
    // dialog on subscribe and hiding it on success or error. The details themselves are not used
    // here.
    fun onUserLoggedInResult() {
        state.showUserLoggedIn.postValue(userManager.isLoggedIn())
        if (!userManager.isLoggedIn()) return
        this.userManager.userDetails.doOnSubscribe {
            state.showCheckoutProgressDialog.call()
        }.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            {
                state.hideCheckoutProgressDialog.call()
            },
            { e ->
                Timber.e(e)
                state.hideCheckoutProgressDialog.call()
            }
        )?.also { subs.add(it) }
    }

    // Sends nothing without a cart. The value is the converted total narrowed to Float.
    private fun sendFirebaseBeginCheckoutEvent(cart: Cart?) {
        cart?.run {
            firebaseEventsProvider.beginCheckout(
                BeginCheckoutParams(
                    coupon = couponCode, currency = currency,
                    items = CartHelper.createFirebaseItemsParams(items),
                    value = totalPrice.convertedPrice.toFloat()
                )
            )
        }
    }

    private fun sendFirebaseGoToPaymentEvent(uuid: String) {
        firebaseEventsProvider.goToPaymentClicked(GoToPaymentClickedParams(uuid))
    }

    // When no payment method has been selected yet, the event carries an empty method name.
    private fun sendFirebasePayNowClickedEvent(cartUuid: String) {
        firebaseEventsProvider.payNowClicked(
            PayNowClickedParams(
                cartId = cartUuid,
                paymentMethod = state.selectedPaymentMethodDetails.value?.paymentMethodCodeName.orEmpty()
            )
        )
    }

    private fun sendFirebaseDiscountCodeAddedEvent(isSuccess: Boolean, couponCode: String?) {
        firebaseEventsProvider.discountCodeAdded(
            DiscountCodeAddedParams(
                isSuccess = isSuccess,
                coupon = couponCode.orEmpty()
            )
        )
    }

    // The switch state is sent as the text "On" or "Off", together with the screen name.
    private fun sendFirebasePlusSwitchUsedEvent(switchState: Boolean, screenName: String) {
        firebaseEventsProvider.plusSwitchUsed(
            PlusSwitchUsedParams(switchState = if (switchState) "On" else "Off", screenName)
        )
    }

    // Returns null while no cart is loaded.
    fun getPlusPrice(): String? {
        return cart?.run { CartHelper.getPlusPrice(this) }
    }

    // Despite its name, requestCode is compared with Activity.RESULT_OK. That value gives success
    // and any other value gives failure. With parseRedirectResult, a failure=1 URL yields 1, which
    // lands in the failure branch.
    fun onCheckoutComplete(url: String, requestCode: Int) {
        when (requestCode) {
            Activity.RESULT_OK -> state.showCheckoutPaymentSuccess.postValue(url)
            else -> state.showCheckoutPaymentFailure.postValue(url)
        }
    }

    // Does nothing without a cart. Otherwise it saves the cart together with the payment as the
    // last transaction before the checkout page opens.
    fun onCheckoutStarted(cart: Cart?, payment: CartPayment, checkout: Checkout) {
        if (cart == null) return
        transactionStorage.lastTransaction = TransactionCart(cart, payment)
        ixleraPurchaseTracker.startedCheckout(cart)
    }

    fun getCarouselProducts() {
        getEmptyCartSuggestionProducts()
    }

    // Asks for the first page of 20 products in the carousel category, sorted by best match. The
    // 20 matches the list size that sendSearchlightCarouselProductClicked reports.
    private fun getEmptyCartSuggestionProducts() {
        searchResultUseCase.getSearchResult(
            searchCategory = null,
            searchPage = 1,
            searchPerPage = 20,
            enableFilter = EnableSearchFilter(
                categoryFilter = EnableCategoryFilter(categoryId = getCategoryFromCarouselRequest().toLong())
            ),
            sorting = SortingType.BEST_MATCH.slug,
            searchPhraseFlow = searchPhraseFlow
        ).subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                ::onGetEmptyCartProductsSuccess,
                ::onGetCarouselProductsFailure
            ).also { subs.add(it)}
    }

    // Uses setValue, so it depends on observeOnScheduler delivering on the main thread. It also
    // sends the list-viewed event, which may mark wishlist products.
    private fun onGetEmptyCartProductsSuccess(search: Search<ProductDetails>) {
        _carouselEmptyCartProducts.value = search.products
        sendSearchlightProductListViewedEvent(search.products)
    }

    // Called from onCartStateChanged after the cart field is set. It does nothing while the cart
    // or its items are null.
    fun getIxleraRecommendationProducts() {
        cart?.items?.let {
            bestsellersUseCase.getIxleraRecommendation(it)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    ::onGetBestsellersProductsSuccess,
                    ::onGetCarouselProductsFailure
                ).also { subs.add(it) }
        }
    }

    private fun onGetBestsellersProductsSuccess(search: Search<ProductDetails>) {
        _carouselBestsellersProducts.value = search.products
        sendSearchlightProductListViewedEvent(search.products)
    }

    // Shared by both carousel requests, so a failure of either one hides the carousel.
    private fun onGetCarouselProductsFailure(e: Throwable) {
        state.hideCarousel.call()
        Timber.d("Carousel error -> $e")
    }

    // Reads the cart field for currency and total, and only the removed item goes into the item
    // list.
    private fun sendFirebaseRemoveFromCartEvent(item: CartItem) {
        cart?.run {
            firebaseEventsProvider.removeFromCart(
                RemoveFromCartParams(
                    currency,
                    CartHelper.createFirebaseItemsParams(listOf(item)),
                    totalPrice.convertedPrice.toFloat()
                )
            )
        }
    }

    private fun sendFirebaseViewCartEvent(cart: Cart?) {
        cart?.run {
            firebaseEventsProvider.viewCart(
                ViewCartParams(
                    currency = currency,
                    items = CartHelper.createFirebaseItemsParams(items),
                    value = totalPrice.convertedPrice.toFloat()
                )
            )
        }
    }

    // The source text and index 1 are fixed, whatever the product's real position.
    fun sendFirebaseSelectItemEvent(item: ProductDetails) {
        firebaseEventsProvider.selectItem(
            SelectItemParams(
                currency = item.price.currency,
                source = "Search results screen",
                items = arrayOf(
                    ItemParams(
                        affiliation = item.sellerName,
                        itemId = item.catalogId.toString(),
                        itemName = item.name,
                        itemVariant = item.variant?.kind?.value,
                        price = item.price.convertedPrice,
                        drmValue = item.variant?.drm?.value,
                        index = 1,
                        price_currency = item.price.currency
                    )
                )
            )
        )
    }

    fun sendFirebaseAddDiscountClickedEvent() {
        firebaseEventsProvider.addDiscountClicked()
    }

    fun sendFirebaseScreenViewEvent(screenName: String) {
        firebaseEventsProvider.screenView(ScreenViewParams(screenName = screenName))
    }

    // Unlike removeCouponCode, it checks neither connectivity nor the progress dialog. A null
    // result counts as a failed code and posts a generic error. On success, alerts are posted only
    // when the screen is not finishing. Stream errors send the failure event and go to
    // onActionError.
    fun addCouponCode(couponCode: String?) {
        this.cartProvider.changeCouponCode(couponCode)?.subscribe(
            { cart ->
                if (cart == null) {
                    sendFirebaseDiscountCodeAddedEvent(false, couponCode)
                    state.showActionError.postValue(null)
                } else {
                    sendFirebaseDiscountCodeAddedEvent(true, couponCode)
                    state.checkIsFinished.call()
                    if (_isFinished.value == false) {
                        state.onCouponCodeAdded.postValue(cart.alerts)
                    }
                }
            },
            { e ->
                sendFirebaseDiscountCodeAddedEvent(false, couponCode)
                onActionError(e)
            }
        )?.also { subs.add(it) }
    }

    // Takes the email from the logged-in user, or else from the stored checkout input. With
    // neither, it returns without any UI signal. The request carries the current currency, the
    // email, the cart uuid and whether plus is active on the cart.
    fun preorder(cartUuid: String) {
        var userEmail = userManager.getUser()?.email
        if (userEmail == null) {
            userEmail = state.cartCheckoutInput.value?.email
            if (userEmail == null) {
                return
            }
        }

        paymentUseCase.preorder(
            PreorderRequest(
                preorderDetails = PreorderDetailsRequest(
                    currencyManager.getCurrencyCode(),
                    userEmail,
                    cartUuid
                ),
                plus = PreorderPlusRequest(this.cart?.activatePlus == true),
                userEmail = userEmail
            )
        )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { preorder -> onPreorderSuccess(userEmail, preorder) },
                { e -> onPreorderFailure(e) }
            ).also { subs.add(it) }
    }

    // The order of the branches matters. A forced login wins first, then a failed preorder with an
    // active plus subscription, then any other failure. A null isPreorderSuccess does not match ==
    // false, so it continues to the payment method list.
    private fun onPreorderSuccess(userEmail: String, preorder: Preorder) {
        when {
            preorder.email?.forceLogIn == true -> {
                state.hideProgressBar.call()
                state.authenticateUser.postValue(false)
            }
            preorder.isPreorderSuccess == false && preorder.plus?.data?.subscription == "active" -> {
                state.hideProgressBar.call()
                state.showActionError.postValue(CartException.CartUserHasActivePlus)
            }
            preorder.isPreorderSuccess == false -> {
                state.hideProgressBar.call()
                state.showActionError.postValue(CartException.CartPreorderException)
            }
            else -> getPaymentMethodList(userEmail)
        }
    }

    // Shows the error and asks for a refresh, whose returned stream is not subscribed here.
    private fun onPreorderFailure(e: Throwable) {
        state.showActionError.postValue(e)
        cartProvider.refresh()
    }

    // The init-called event is sent before the cart check, so it fires even when no uuid exists.
    // The user agent has the form "Android;BUILD_NAME;release", for example "Android;<build>;14".
    private fun getPaymentMethodList(email: String) {
        firebaseEventsProvider.nativePaymentInitCalled()
        val cartUuid = cart?.cartUuid ?: return
        state.showServiceError
        paymentUseCase.getPaymentMethodList(
            PaymentMethodInitRequest(
                email = email,
                orderId = cartUuid,
                failureUrl = "app://checkout.example?failure=1",
                successUrl = "app://checkout.example?failure=0",
                context = PaymentMethodInitContextRequest(
                    userAgent = "Android;${commonConstants.BUILD_NAME};${Build.VERSION.RELEASE}"
                )
            )
        )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { list -> onGetPaymentMethodListSuccess(list, email) },
                { e -> onGetPaymentMethodListFailure(e) }
            ).also { subs.add(it) }
    }

    // An empty list of available methods falls back to confirming the cart and then starting the
    // web checkout. Otherwise the list is stored and one method is selected automatically, without
    // analytics. The choice is the last saved method if it is in the available or other methods,
    // else a Google Pay method with a code name, else the first available method.
    private fun onGetPaymentMethodListSuccess(list: PaymentMethodList, userEmail: String) {
        firebaseEventsProvider.nativePaymentInitSuccess()
        list.userId?.let { userId -> userManager.signInIxleraUser(userEmail, userId) }
        if (list.paymentIntentionAvailableMethods.isEmpty()) {
            confirmCart(true)
        } else {
            state.paymentMethodList.value = list
            val lastSelectedPayment =
                userPreferencesManager.getUserLastSelectedPaymentMethodFromSharedPreference()

            when {
                list.paymentIntentionAvailableMethods.containsKey(lastSelectedPayment)
                        || list.paymentIntentionOtherMethods?.containsKey(lastSelectedPayment) == true -> {

                    val googlePayPayment =
                        nativePaymentHelper.getGooglePayCheckoutNativeMethodPayment(list)

                    // Google Pay readiness is checked whenever the list has a Google Pay method,
                    // even when the saved method is a different one. With no such method, the
                    // status becomes NONE.
                    when (googlePayPayment) {
                        null -> nativePaymentState.isGooglePayReadyStatus.postValue(GooglePayReadyStatus.NONE)
                        else -> {
                            nativePaymentHelper.setBaseParameters(googlePayPayment)
                            nativePaymentState.checkIsGooglePayReady.call()
                        }
                    }
                    selectPaymentMethod(
                        lastSelectedPayment,
                        0,
                        isNewPaymentSelection = false
                    )
                }

                else -> {
                    val googlePayPayment =
                        nativePaymentHelper.getGooglePayCheckoutNativeMethodPayment(list)
                    val paymentMethod = googlePayPayment?.codeName
                    if (googlePayPayment != null && paymentMethod != null) {
                        nativePaymentHelper.setBaseParameters(googlePayPayment)
                        nativePaymentState.checkIsGooglePayReady.call()
                        selectPaymentMethod(
                            selectedPaymentMethodCode = paymentMethod,
                            paymentMethodPosition = 0,
                            isNewPaymentSelection = false
                        )
                    } else {
                        nativePaymentState.isGooglePayReadyStatus.postValue(GooglePayReadyStatus.NONE)
                        // first() cannot throw here, because the empty case returned to
                        // confirmCart above. A null codeName leaves no method selected.
                        list.paymentIntentionAvailableMethods.values.first().codeName?.let { codeName ->
                            selectPaymentMethod(
                                codeName,
                                0,
                                isNewPaymentSelection = false
                            )
                        }
                    }
                }

            }
        }
    }

    // When the method list cannot be loaded, the flow falls back to confirming the cart and
    // starting the web checkout.
    private fun onGetPaymentMethodListFailure(e: Throwable) {
        firebaseEventsProvider.nativePaymentInitFail()
        confirmCart(true)
    }

    // Builds the success redirect URL with the ids from nativePaymentState. Example: order "A1"
    // and transaction "T9" give "...failure=0&order_id=A1&transaction_id=T9". A missing id is
    // written as the text null by the string template.
    fun prepareThankYouPageUri(): String {
        val appName = "app://checkout.example?failure=0"
        val transactionId = nativePaymentState.transactionId.value
        val orderId = nativePaymentState.orderId.value
        return "${appName}&order_id=$orderId&transaction_id=$transactionId"
    }

    // Ignored while checkout runs or when the switch already matches the cart. With no cart, null
    // never equals isChecked, so the event and the change are still sent.
    fun onPlusSwitchClicked(isChecked: Boolean) {
        if (_isCheckoutProgressDialogVisible.value == true) return
        if (cart?.activatePlus == isChecked) return
        sendFirebasePlusSwitchUsedEvent(isChecked, "Cart screen")
        changeActivatePlusSubscription(isChecked, false)
    }

    // Only selections the user makes send the select-called and add-payment-info events. The
    // position is stored while the request object is built, before the server answers. The
    // intention id comes from the stored method list and is null if none has arrived yet.
    fun selectPaymentMethod(
        selectedPaymentMethodCode: String,
        paymentMethodPosition: Int,
        isNewPaymentSelection: Boolean
    ) {
        if (isNewPaymentSelection) {
            firebaseEventsProvider.nativePaymentSelectMethodCalled()
            sendFirebaseAddPaymentInfoEvent(cart, selectedPaymentMethodCode)
        }

        paymentUseCase.selectPaymentMethod(
            SelectedPaymentMethodRequest(
                id = state.paymentMethodList.value?.paymentIntentionId,
                paymentMethodCode = selectedPaymentMethodCode
            ).also {
                this.paymentMethodPosition = paymentMethodPosition
            }
        )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { details -> onSelectPaymentMethodSuccess(details) },
                { e -> onSelectPaymentMethodFailure(e) }
            ).also { subs.add(it) }
    }

    private fun sendFirebaseAddPaymentInfoEvent(cart: Cart?, selectedPaymentMethodCode: String) {
        cart?.let { c ->
            firebaseEventsProvider.addPaymentInfo(
                AddPaymentInfoParams(
                    coupon = c.couponCode,
                    currency = c.currency,
                    items = CartHelper.createFirebaseItemsParams(c.items),
                    value = c.totalPrice.convertedPrice.toFloat(),
                    paymentMethod = selectedPaymentMethodCode
                )
            )
        }
    }

    // For the Google Pay method, the total and currency are passed to the helper for the later
    // payment sheet. The code name is saved as the last selection, with an empty string when it is
    // null, and then the details are posted.
    private fun onSelectPaymentMethodSuccess(details: SelectedPaymentMethodDetails) {
        if (details.paymentMethodCodeName == nativePaymentHelper.googlePayPaymentCheckout) {
            nativePaymentHelper.setTransactionInfo(
                details.paymentTotalAmount,
                details.paymentCurrency
            )
        }
        userPreferencesManager.saveUserLastSelectedPaymentMethodToSharedPreference(
            details.paymentMethodCodeName ?: ""
        )
        state.selectedPaymentMethodDetails.postValue(details)
    }

    // Shows the message and confirms the cart without starting checkout, so the user stays on the
    // screen.
    private fun onSelectPaymentMethodFailure(e: Throwable) {
        firebaseEventsProvider.nativePaymentSelectMethodFail()
        state.selectPaymentMethodFailure.postValue(e.message)
        confirmCart(false)
    }

    // Builds the payment checkout from the stored intention id and checksum. The gateway is
    // "payin" only when the method is Google Pay and the native flag is on; otherwise it is the
    // other gateway string. cartHash carries the same cart uuid as cartUuid. The progress dialog
    // is hidden after the request ends either way.
    fun startPaymentCheckout(
        paymentMethod: String
    ) {
        firebaseEventsProvider.nativePaymentCheckoutCalled()
        cart?.cartUuid?.let { cartUuid ->
            sendFirebasePayNowClickedEvent(cartUuid)
            sendFirebaseBeginCheckoutEvent(cart)
        }

        val marketingIds = marketingTracker.lastAdvertiseId
        val checkoutRequestContext = CheckoutRequestContext(
            userAgent = "Android;${commonConstants.BUILD_NAME};${Build.VERSION.RELEASE}",
            affiliateId = marketingIds?.affiliateId,
            affiliateAdid = marketingIds?.affiliateAdid,
            affiliateDs = marketingIds?.affiliateDs
        )

        val checkoutRequest = CheckoutRequest(
            id = state.paymentMethodList.value?.paymentIntentionId,
            gateway = if (isNativeGooglePayShouldShow(paymentMethod)) {
                "payin"
            } else {
                "g2apay"
            },
            cartUuid = cart?.cartUuid,
            checksum = state.paymentMethodList.value?.checksum,
            failureUrl = "app://checkout.example?failure=1",
            successUrl = "app://checkout.example?failure=0",
            paymentMethodCode = paymentMethod,
            cartHash = cart?.cartUuid,
            deviceId = garsatiaProvider.getGarsatiaDeviceId(),
            mobileUid = aldabexProvider.getAldabexMobileUid(),
            context = checkoutRequestContext
        )
        state.showCheckoutProgressDialog.call()
        paymentUseCase.checkout(checkoutRequest)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .doAfterTerminate { state.hideCheckoutProgressDialog.call() }
            .subscribe(
                { paymentCheckout ->
                    onStartPaymentCheckoutSuccess(
                        paymentCheckout,
                        paymentMethod
                    )
                },
                { e -> onStartPaymentCheckoutFailure(e, paymentMethod) }
            ).also { subs.add(it) }
    }

    // The post-checkout event fires only for native Google Pay. A missing cart or order id ends
    // with a generic error. Otherwise the transaction is stored and a returned URL is opened.
    // Without a URL, the native sheet opens only with a transaction id and readiness ACCEPTED; any
    // other case reloads the cart and shows an error.
    private fun onStartPaymentCheckoutSuccess(
        paymentCheckout: PaymentCheckout,
        paymentMethod: String
    ) {
        garsatiaProvider.sendEventPageCheckout()
        if (isNativeGooglePayShouldShow(paymentMethod)) {
            firebaseEventsProvider.nativePaymentPostCheckout()
        }

        if (cart == null || paymentCheckout.data.orderId == null) {
            firebaseEventsProvider.nativePaymentCheckoutMissingData()
            state.showActionError.postValue(null)
        } else {
            firebaseEventsProvider.nativePaymentCheckoutSuccess()
            sendUseWebViewAldabexEvent()
            sendSearchlightContinueToPaymentEvent(paymentCheckout.data.orderId)
            // The two !! rely on the null checks of the if above, and nothing between that check
            // and this line changes those values.
            transactionStorage.lastTransaction = TransactionCart.create(
                cart!!,
                paymentCheckout.data.orderId!!
            )


            if (paymentCheckout.data.url != null) {
                state.openCheckoutPage.postValue(paymentCheckout.data.url)
            } else {
                if (paymentCheckout.data.transactionId != null && nativePaymentState.isGooglePayReadyStatus.value == GooglePayReadyStatus.ACCEPTED) {
                    nativePaymentState.transactionId.postValue(paymentCheckout.data.transactionId)
                    nativePaymentState.orderId.postValue(paymentCheckout.data.orderId)
                    nativePaymentState.openGooglePayNativePayment.call()
                } else {
                    firebaseEventsProvider.nativePaymentCheckoutMissingData()
                    updateCart()
                    state.showActionError.postValue(null)
                }
            }
        }
    }

    // Only the native Google Pay path records a silent Crashlytics report. Both paths then share
    // the web checkout's error handling.
    private fun onStartPaymentCheckoutFailure(e: Throwable, paymentMethod: String) {
        firebaseEventsProvider.nativePaymentCheckoutFail()
        if (isNativeGooglePayShouldShow(paymentMethod)) {
            sendSilentCrashToCrashlytics(GooglePayRequest.CHECKOUT_POST)
        }
        startCheckoutError(e)
    }

    private fun sendRemoveFromCartAldabexEvent() {
        aldabexEventsProvider.sendRemoveItemFromCartAldabexEvent()
    }

    fun sendUseWebViewAldabexEvent() {
        aldabexEventsProvider.sendUseWebViewAldabexEvent()
    }

    fun sendStartedCheckoutAppsFlyerEvent() {
        cart?.let { cart -> appsFlyerEventProvider.sendStartedCheckoutEvent(cart) }
    }

    private fun sendSearchlightCartViewedEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            // The coroutine reads the cart field when it runs on IO, not when it was launched.
            cart?.let { cart -> searchlightEventsProvider.sendCartViewedEvent(cartName = "cart", cart = cart) }
        }
    }

    private fun sendSearchlightRemoveFromCartEvent(item: CartItem) {
        viewModelScope.launch(Dispatchers.IO) {
            cart?.let { cart ->
                searchlightEventsProvider.sendRemoveFromCartClickedEvent(
                    cartName = "cart",
                    cart = cart,
                    item = item
                )
            }
        }
    }

    private fun sendSearchlightContinueToPaymentEvent(orderId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            cart?.let { cart ->
                searchlightEventsProvider.sendContinueToPaymentClickedEvent(
                    cartName = "cart",
                    cart = cart,
                    orderId = orderId,
                    wishlist = _wishlistProducts.value
                )
            }
        }
    }

    // Changes the given products in place, before the event is sent. Example: wishlist catalog ids
    // {7} with products 7 and 9 mark true and false. An empty wishlist marks all products false,
    // and an unloaded one leaves them as they were.
    private fun sendSearchlightProductListViewedEvent(list: List<ProductDetails>) {
        val wishlistProducts = _wishlistProducts.value
        wishlistProducts?.let { wishlistProducts ->
            list.forEach { productDetails ->
                productDetails.productInWishlist =
                    wishlistProducts.isNotEmpty() &&
                            wishlistProducts
                                .any { it.catalogId == productDetails.catalogId }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendProductListViewedEvent(
                cartName = "cart",
                productList = list,
                listName = ""
            )
        }
    }

    fun sendSearchlightCarouselProductClicked(position: Int, productDetails: ProductDetails) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendSearchedProductClickedEvent(
                cartName = "cart",
                screenName = "",
                position = position,
                listSize = 20,
                productDetails = productDetails
            )
        }
    }

    // Reports the position stored by the latest selectPaymentMethod call.
    fun sendSearchlightPaymentMethodChosenEvent(selectedPaymentMethodCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            cart?.let { cart ->
                searchlightEventsProvider.sendPaymentMethodChosenEvent(
                    "cart",
                    cart,
                    selectedPaymentMethodCode,
                    paymentMethodPosition
                )
            }
        }
    }

    // No subscribeOn is set, so the use case runs on whatever scheduler it chooses itself. The
    // value is written with setValue on observeOnScheduler.
    fun getWishlistProducts() {
        wishlistUseCase.getWishlistProducts()
            .observeOn(observeOnScheduler)
            .subscribe({ _wishlistProducts.value = it }, { e -> Timber.e(e) })
            .also { subs.add(it) }
    }

    // Needs the transaction id and the phone body created by saveSsRequestId and completed by
    // savePhoneNumber. If either is missing, it returns without any feedback.
    fun sendAuthorizationTokenToPhone() {
        Timber.d("Google Pay -> authorization token send to phone ")
        val transactionId = nativePaymentState.transactionId.value ?: return
        val phoneAuthorizationBody = nativePaymentState.phoneAuthorizationBody.value ?: return
        googlePayPaymentUseCase.sendAuthorizationTokenToPhone(
            transactionId,
            nativePaymentHelper.prepareJsonBodyForTokenAuthorization(phoneAuthorizationBody)
        )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { response -> onVerificationPhoneSuccess(response) },
                { e -> onGooglePayFailure(e, GooglePayRequest.VERIFICATION_STATUS) }
            )
    }

    // Approve, decline and review all open the thank-you page, and the page itself shows the
    // outcome. TOKEN opens code entry. Any other decision only hides the dialog.
    private fun onVerificationPhoneSuccess(response: PhoneTokenAuthorizationSendResponse) {
        Timber.d("Google Pay -> on send authorization token to phone success  $response")
        state.hideCheckoutProgressDialog.call()
        when (response.decision) {
            PhoneTokenAuthorizationSendDecision.APPROVE -> {
                firebaseEventsProvider.nativePaymentVerificationStatusApprove()
                nativePaymentState.openThankYouPageFragment.call()
            }
            PhoneTokenAuthorizationSendDecision.DECLINE -> {
                firebaseEventsProvider.nativePaymentVerificationStatusDeclined()
                nativePaymentState.openThankYouPageFragment.call()
            }
            PhoneTokenAuthorizationSendDecision.REVIEW -> {
                firebaseEventsProvider.nativePaymentVerificationStatusReview()
                nativePaymentState.openThankYouPageFragment.call()
            }
            PhoneTokenAuthorizationSendDecision.TOKEN -> {
                firebaseEventsProvider.nativePaymentVerificationStatusToken()
                nativePaymentState.openTokenEntryFragment.call()
            }
            else -> {}
        }
    }

    // Needs only the transaction id, because the phone number was already sent by
    // sendAuthorizationTokenToPhone.
    fun resendAuthorizationTokenToPhone() {
        Timber.d("Google Pay -> resend authorization token send to phone ")
        val transactionId = nativePaymentState.transactionId.value ?: return
        googlePayPaymentUseCase.resendTokenAuthorizationOnPhoneNumber(transactionId)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { response ->
                    onResendTokenSuccess(response)
                },
                { e ->
                    onGooglePayFailure(
                        e,
                        GooglePayRequest.RESEND_TOKEN
                    )
                }
            )
    }

    // Any decision other than TOKEN is reported silently under the TOKEN_CHECKED type.
    private fun onResendTokenSuccess(response: PhoneTokenAuthorizationSendResponse) {
        Timber.d("Google Pay -> on resend token to phone success  $response")
        state.hideCheckoutProgressDialog.call()
        when (response.decision) {
            PhoneTokenAuthorizationSendDecision.TOKEN -> {
                firebaseEventsProvider.nativePaymentTokenCheckResend()
            }
            else -> sendSilentCrashToCrashlytics(GooglePayRequest.TOKEN_CHECKED)
        }
    }

    fun verifyToken(token: String) {
        Timber.d("Google Pay -> verify token")
        // Returns without feedback when there is no transaction id.
        val transactionId = nativePaymentState.transactionId.value ?: return
        googlePayPaymentUseCase.verifyToken(
            transactionId,
            nativePaymentHelper.prepareJsonBodyForVerifyToken(token)
        )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { response -> onCheckTokenSuccess(response) },
                { e -> onGooglePayFailure(e, GooglePayRequest.TOKEN_CHECKED) }
            )
    }


    // Approve, decline and review end on the thank-you page. INVALID_TOKEN shows an error and
    // keeps the user on code entry so they can try again.
    private fun onCheckTokenSuccess(response: TokenDecisionResponse) {
        Timber.d("Google Pay -> on check token to phone success  $response")
        state.hideCheckoutProgressDialog.call()
        when (response.decision) {
            TokenDecision.APPROVE -> {
                firebaseEventsProvider.nativePaymentTokenCheckApprove()
                nativePaymentState.openThankYouPageFragment.call()
            }
            TokenDecision.DECLINE -> {
                firebaseEventsProvider.nativePaymentTokenCheckDecline()
                nativePaymentState.openThankYouPageFragment.call()
            }
            TokenDecision.REVIEW -> {
                firebaseEventsProvider.nativePaymentTokenCheckReview()
                nativePaymentState.openThankYouPageFragment.call()
            }
            TokenDecision.INVALID_TOKEN -> {
                firebaseEventsProvider.nativePaymentTokenCheckInvalidToken()
                nativePaymentState.showInvalidTokenError.call()
            }
            else -> {}
        }
    }

    // Both conditions must hold: the method is the helper's Google Pay code and the native Google
    // Pay flag is on.
    private fun isNativeGooglePayShouldShow(paymentMethod: String): Boolean {
        return paymentMethod == nativePaymentHelper.googlePayPaymentCheckout &&
                remoteConfig.isNativeGooglePayEnabled
    }

    // Any stream error is replaced by a fixed Throwable before it reaches onGooglePayFailure, so
    // the original cause is not passed on.
    private fun getNativeTransactionDetails() {
        val transactionId = nativePaymentState.transactionId.value ?: return
        googlePayPaymentUseCase.getNativeTransactionDetails(transactionId)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { response ->
                    onGetNativeTransactionDetailsSuccess(response)
                },
                {
                    onGooglePayFailure(
                        Throwable("Cannot get google pay transaction details."),
                        GooglePayRequest.TRANSACTION_DETAILS
                    )
                }
            ).also { subs.add(it) }
    }

    private fun set3dsVerificationUrl(url: String?) {
        nativePaymentState.open3dsVerificationLink.postValue(url)
    }


    // Handles the status first and hides the dialog afterwards.
    private fun onGetNativeTransactionDetailsSuccess(response: NativeTransactionInfoResponse) {
        Timber.d("Google Pay -> get native transaction details $response")
        onNativePaymentStatusAction(response)
        state.hideCheckoutProgressDialog.call()
    }


    fun getPaymentDataRequest(): JSONObject? {
        return nativePaymentHelper.getPaymentDataRequest()
    }

    // Each Google Pay failure ends the same way: a silent report for the step, closed verification
    // fragments, a hidden dialog and the generic native payment error.
    private fun onGooglePayFailure(e: Throwable, request: GooglePayRequest) {
        Timber.d("Google Pay -> auth failure google pay $e")
        sendSilentCrashToCrashlytics(request)
        nativePaymentState.hideVerificationFragments.call()
        state.hideCheckoutProgressDialog.call()
        state.showActionError.postValue(
            CartException.CartNativePaymentException
        )
    }

    fun cancelTransaction() {
        Timber.d("Google Pay -> cancel transaction")
        // Without a transaction id there is nothing to cancel. A failed cancellation is only
        // reported silently.
        val transactionId = nativePaymentState.transactionId.value ?: return
        googlePayPaymentUseCase.cancelTransaction(transactionId)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                {
                    firebaseEventsProvider.nativePaymentCancelledTransaction()
                },
                {
                    sendSilentCrashToCrashlytics(GooglePayRequest.CANCELLATION)
                }
            )
    }

    private fun sendSilentCrashToCrashlytics(request: GooglePayRequest) {
        // The when is used as an expression, so it must cover every GooglePayRequest. Adding a
        // constant makes this map fail to compile until the constant is mapped.
        val crashlyticsExceptionType = when (request) {
            GooglePayRequest.CHECKOUT_POST -> GooglePayExceptions.NativePaymentPostCheckoutFailure
            GooglePayRequest.AUTHORIZE -> GooglePayExceptions.NativePaymentAuthorizeGoogleFailure
            GooglePayRequest.TRANSACTION_DETAILS -> GooglePayExceptions.NativePaymentTransactionDetailsFailure
            GooglePayRequest.VERIFICATION_STATUS -> GooglePayExceptions.NativePaymentVerificationStatusTokenFailure
            GooglePayRequest.TOKEN_CHECKED -> GooglePayExceptions.NativePaymentTokenCheckFailure
            GooglePayRequest.CANCELLATION -> GooglePayExceptions.NativePaymentCancelledTransactionFailure
            GooglePayRequest.RESEND_TOKEN -> GooglePayExceptions.NativePaymentTokenCheckResendFailure
        }
        // recordException logs a non-fatal report and does not throw.
        FirebaseCrashlytics.getInstance().recordException(crashlyticsExceptionType)
    }

    // Phone verification needs all three: the flag, an ssRequestId and a status other than
    // COMPLETE. COMPLETE alone opens the thank-you page. Any other case is reported and shown as
    // an error; for example, the flag set with no ssRequestId goes to the error branch.
    private fun onNativePaymentStatusAction(response: NativeTransactionInfoResponse?) {
        val tokenVerificationRequired = response?.transactionDetails?.tokenVerificationRequired == true
        if (tokenVerificationRequired &&
            response?.transactionDetails?.ssRequestId != null &&
            response.transactionDetails?.statusMapped != NativePaymentStatus.COMPLETE
        ) {
            nativePaymentState.openPhoneVerificationFragment.call()
            saveSsRequestId(response)
            firebaseEventsProvider.nativePaymentTransactionDetailsSsFlow()
        } else if (response?.transactionDetails?.statusMapped == NativePaymentStatus.COMPLETE) {
            nativePaymentState.openThankYouPageFragment.call()
            firebaseEventsProvider.nativePaymentTransactionDetailsComplete()
        } else {
            sendSilentCrashToCrashlytics(GooglePayRequest.TRANSACTION_DETAILS)
            state.showActionError.postValue(CartException.CartNativePaymentException)
        }
    }

    // Replaces any earlier body with a new one that holds only the request id. savePhoneNumber
    // must therefore run after this, or the number is lost.
    private fun saveSsRequestId(response: NativeTransactionInfoResponse?) {
        val phoneAuthorizationBody =
            GooglePayPaymentUseCase.PhoneAuthorizationBody(ssRequestId = response?.transactionDetails?.ssRequestId)
        nativePaymentState.phoneAuthorizationBody.value = phoneAuthorizationBody
    }

    // Called with the Google Pay sheet's result. It authorizes the stored transaction with the
    // converted payment data, and any error is reported as AUTHORIZE.
    fun handleGooglePayOkResult(paymentData: PaymentData) {
        val transactionId = nativePaymentState.transactionId.value ?: return
        googlePayPaymentUseCase.authorize(
            transactionId,
            nativePaymentHelper.transformPaymentData(paymentData)
        )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { response -> onGooglePaySuccess(response) },
                {
                    onGooglePayFailure(
                        Throwable("Cannot authorize google pay transaction."),
                        GooglePayRequest.AUTHORIZE
                    )
                }
            ).also { subs.add(it) }

    }

    private fun onGooglePaySuccess(response: GooglePayAuthorizeResponse) {
        Timber.d("Google Pay -> auth success  google pay $response")
        // NORMAL goes on to the transaction details, THREE_DS posts the redirect URL to open,
        // CANCEL is handled as an authorization failure, and any other flow is ignored.
        val paymentFlow = nativePaymentHelper.is3dsFlowRequire(response)
        when (paymentFlow) {
            PaymentFlow.NORMAL -> {
                getNativeTransactionDetails()
                firebaseEventsProvider.nativePaymentAuthorizeGoogle()
            }
            PaymentFlow.THREE_DS -> {
                set3dsVerificationUrl(response.data?.redirectUrl)
                firebaseEventsProvider.nativePaymentC3DSOpened()
            }
            PaymentFlow.CANCEL -> onGooglePayFailure(
                Throwable("Cannot authorize google pay transaction."),
                GooglePayRequest.AUTHORIZE
            )
            else -> {}
        }
    }

    // copy changes only the first constructor field of the stored body. With no body stored, the
    // value stays null and sendAuthorizationTokenToPhone will return early.
    fun savePhoneNumber(number: String) {
        nativePaymentState.phoneAuthorizationBody.value =
            nativePaymentState.phoneAuthorizationBody.value?.copy(number)
    }

    fun createPaymentClient(activity: Activity): PaymentsClient {
        return nativePaymentHelper.createPaymentClient(activity)
    }

    // Sets IN_PROGRESS first, then ACCEPTED or DECLINED from the task. A null result leaves
    // IN_PROGRESS, and an ApiException gives DECLINED. onStartPaymentCheckoutSuccess opens the
    // native sheet only with ACCEPTED.
    fun isGooglePayReady(paymentClient: PaymentsClient) {
        nativePaymentState.isGooglePayReadyStatus.postValue(GooglePayReadyStatus.IN_PROGRESS)
        val request = IsReadyToPayRequest.fromJson(nativePaymentHelper.isReadyToPayRequest().toString())
        val task = paymentClient.isReadyToPay(request)
        task.addOnCompleteListener { completedTask ->
            try {
                completedTask.getResult(ApiException::class.java)?.let { result ->
                    nativePaymentState.isGooglePayReadyStatus.postValue(
                        if (result == true) {
                            GooglePayReadyStatus.ACCEPTED
                        } else {
                            GooglePayReadyStatus.DECLINED
                        }
                    )
                }
            } catch (exception: ApiException) {
                nativePaymentState.isGooglePayReadyStatus.postValue(GooglePayReadyStatus.DECLINED)
                Timber.e("Google pay -> isReadyToPay failed $exception, ${exception.status}", exception)
            }
        }
    }

    // The result comes back to the fragment under codeForResult. The URL is opened through the
    // custom-tabs package found for its activity.
    fun openCheckoutView(fragment: Fragment, checkoutUrl: String, codeForResult: Int) {
        fragment.startActivityForResult(
            getCheckoutIntent(
                fragment.requireActivity(),
                checkoutUrl
            ), codeForResult
        )
    }

    // The screen event is always sent, but the two cart events only when a cart is already loaded.
    fun sendSearchlightScreenEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent(screenName = "cart")
        }
        if (cart != null) {
            sendSearchlightCartViewedEvent()
            sendFirebaseViewCartEvent(cart)
        }
    }

    fun sendSearchlightSelectPaymentMethodScreenEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent(screenName = "selectPaymentMethod")
        }
    }

    fun sendTalsanoEnterScreenEvent(screenName: String) {
        talsanoProvider.enterScreen(typeName = screenName)
    }

    fun sendTalsanoLeaveScreenEvent(screenName: String) {
        talsanoProvider.leaveScreen(typeName = screenName)
    }

    fun isPlusActivated(): Boolean {
        return plusSubscriptionProvider.hasActivePlusCached()
    }

    fun setScreenViewEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            trackingManager.setScreen("Cart")
        }
    }

    fun isCartEmpty(): Boolean {
        return this.cart.isEmptyCart()
    }

    // Ends the Rx subscriptions held in subs. The coroutines in viewModelScope are cancelled by
    // ViewModel itself when it is cleared.
    override fun onCleared() {
        subs.clear()
        super.onCleared()
    }

    companion object {
        /**
         * Maps a redirect URL by its prefix: the failure=0 URL gives Activity.RESULT_OK, the
         * failure=1 URL gives 1, and anything else gives null. The result is meant for
         * onCheckoutComplete.
         */
        fun parseRedirectResult(url: String): Int? {
            return when {
                url.startsWith("app://checkout.example?failure=0") -> Activity.RESULT_OK
                url.startsWith("app://checkout.example?failure=1") -> 1
                else -> null
            }
        }
    }
}
