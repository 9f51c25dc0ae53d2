/*
 * Runs the cart screen. It keeps the latest cart pushed by the cart manager's bus, turns user
 * actions (quantities, coupons, gifts, plus switches) into cart-manager calls, and drives
 * checkout. One checkout path runs startCheckoutProcess, then preorder, then the payment-method
 * list and selectPaymentMethod. From there payment goes through native Google Pay or Blik, or
 * through a payment wall URL opened in a custom tab. The other path checks the cart out through
 * the manager and opens the returned payment URL. Failures fall back to confirming or cloning the
 * cart and retrying. Results reach the view through the shared CartLiveDataState and
 * NativePaymentLiveDataState objects, mostly with postValue, which is accepted from any thread. Rx
 * work sits in two composites cleared in onCleared, and analytics events are sent beside most
 * steps.
 */
package com.g2a.feature.cart.viewModel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.g2a.commons.firebase.models.SellerProfileClickedParams
import com.g2a.commons.firebase.models.ViewCartParams
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.Translations
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartAuthenticateUserSettings
import com.g2a.commons.model.cart.CartCheckoutInput
import com.g2a.commons.model.cart.CartException
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.cart.CartPayment
import com.g2a.commons.model.cart.CartState
import com.g2a.commons.model.cart.Checkout
import com.g2a.commons.model.cart.GooglePayReadyStatus
import com.g2a.commons.model.cart.NativeTransactionState
import com.g2a.commons.model.cart.ShippingType
import com.g2a.commons.model.cart.TransactionCart
import com.g2a.commons.model.cart.cartContainAtLeastOneValidProduct
import com.g2a.commons.model.cart.isEmptyCart
import com.g2a.commons.model.discount.WelcomeDiscountCode
import com.g2a.commons.model.googlePay.PhoneTokenAuthorizationSendDecision
import com.g2a.commons.model.googlePay.PhoneTokenAuthorizationSendResponse
import com.g2a.commons.model.googlePay.TokenDecision
import com.g2a.commons.model.googlePay.TokenDecisionResponse
import com.g2a.commons.model.payment_method.PayException
import com.g2a.commons.model.payment_method.PaymentMethod
import com.g2a.commons.model.payment_method.PaymentMethodInitContextRequest
import com.g2a.commons.model.payment_method.PaymentMethodInitRequest
import com.g2a.commons.model.payment_method.PaymentMethodList
import com.g2a.commons.model.payment_method.Preorder
import com.g2a.commons.model.payment_method.PreorderDetailsRequest
import com.g2a.commons.model.payment_method.PreorderPlusRequest
import com.g2a.commons.model.payment_method.PreorderRequest
import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails
import com.g2a.commons.model.payment_method.SelectedPaymentMethodRequest
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search
import com.g2a.commons.model.search.filters.EnableCategoryFilter
import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.search.filters.SortingType
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.commons.utils.customtabs.CustomTabsHelper
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.manager.IFilterManager
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.manager.ITranslationsManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IUserPreferencesManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.IAdvertisingIdTracker
import com.g2a.domain.provider.IAppsFlyerEventProvider
import com.g2a.domain.provider.ICartChangeUIProvider
import com.g2a.domain.provider.ICheckoutRiskProvider
import com.g2a.domain.provider.IDiscountCodeProvider
import com.g2a.domain.provider.IExceptionLogger
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexEventsProvider
import com.g2a.domain.provider.IAldabexProvider
import com.g2a.domain.provider.INativeGooglePaymentHelper
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ITalsanoProvider
import com.g2a.domain.provider.ITransactionStorage
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.provider.IZenControllerProvider
import com.g2a.domain.useCase.BestsellersUseCase
import com.g2a.domain.useCase.GooglePayPaymentUseCase
import com.g2a.domain.useCase.PaymentUseCase
import com.g2a.domain.useCase.SearchResultUseCase
import com.g2a.domain.useCase.WishlistUseCase
import com.g2a.feature.cart.checkout.CheckoutCustomTabActivity
import com.g2a.feature.cart.provider.CartHelper
import com.g2a.feature.cart.state.CartLiveDataState
import com.g2a.feature.cart.state.NativePaymentLiveDataState
import com.g2a.feature.cart.state.PhoneAuthorizationBody
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Registers itself with GooglePayProvider in init, so the provider's GooglePayCallback calls come
 * back through the on* overrides below. Work is subscribed on the injected io scheduler and
 * observed on the mainThread one only where a chain asks for it. Several cart-manager calls are
 * subscribed with neither, and their handlers post to LiveData with postValue.
 */
@SuppressLint("CheckResult")
class CartViewModel @Inject constructor(
    internal val cartProvider: ICartManager,
    private val cartChangeUIProvider: ICartChangeUIProvider,
    internal val marketingTracker: IAdvertisingIdTracker,
    private val userManager: IUserManager,
    private val plusSubscriptionProvider: IPlusSubscriptionProvider,
    internal val firebaseEventsProvider: IFirebaseEventsProvider,
    private val talsanoProvider: ITalsanoProvider,
    private val transactionStorage: ITransactionStorage,
    internal val paymentUseCase: PaymentUseCase,
    private val currencyManager: ICurrencyManager,
    private val userPreferencesManager: IUserPreferencesManager,
    internal val remoteConfig: G2ARemoteConfig,
    internal val commonConstants: CommonConstants,
    private val searchResultUseCase: SearchResultUseCase,
    private val bestsellersUseCase: BestsellersUseCase,
    private val trackingManager: ITrackingManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val appsFlyerEventProvider: IAppsFlyerEventProvider,
    internal val aldabexProvider: IAldabexProvider,
    private val nativePaymentHelper: INativeGooglePaymentHelper,
    private val googlePayPaymentUseCase: GooglePayPaymentUseCase,
    private val googlePayProvider: GooglePayProvider,
    private val userCountryProvider: IUserCountryProvider,
    private val filterManager: IFilterManager,
    private val wishlistUseCase: WishlistUseCase,
    private val aldabexEventsProvider: IAldabexEventsProvider,
    internal val checkoutRiskProvider: ICheckoutRiskProvider,
    private val vatMossManager: IVatMossManager,
    private val gson: Gson,
    internal val preferencesStorage: IPreferencesStorage,
    private val exceptionLogger: IExceptionLogger,
    private val translationsManager: ITranslationsManager,
    private val discountCodeProvider: IDiscountCodeProvider,
    internal val zenControllerProvider: IZenControllerProvider,
    @Named("io") internal val subscribeOnScheduler: Scheduler,
    @Named("mainThread") internal val observeOnScheduler: Scheduler
) : ViewModel(), GooglePayProvider.GooglePayCallback {

    // Holds request subscriptions for the whole life of the ViewModel. They are cleared only in
    // onCleared, so a request started here keeps running across view re-creation.
    internal val subs = CompositeSubscription()
    // Bus subscriptions made in onViewCreated; replaced on each view creation.
    private val busSubs = CompositeSubscription()

    // CartLiveDataState and NativePaymentLiveDataState are referenced without a constructor call,
    // so they are Kotlin objects. Every CartViewModel shares the one instance of each, and their
    // values outlive this ViewModel.
    val state = CartLiveDataState
    val nativePaymentState = NativePaymentLiveDataState

    // The two flags are written only by checkInternetConnection and
    // checkIsCheckoutProgressDialogVisible. Because the connection flag starts at false, every
    // gate that returns on no connection blocks until a connection has been reported at least
    // once.
    private val _hasInternetConnection = MutableLiveData(false)
    private val _isCheckoutProgressDialogVisible = MutableLiveData(false)
    // Set at once on the main thread; from any other thread it is set with postValue and lands on
    // the main thread later.
    private val _isFinished = MutableLiveData(false)
    // Empty-cart carousel results, filled by onGetEmptyCartProductsSuccess. A failed request hides
    // the carousel rather than clearing this list.
    private val _carouselEmptyCartProducts = MutableLiveData<List<ProductDetails>>()
    // Bestseller results, loaded by getIxleraRecommendationProducts whenever onCartStateChanged
    // sees a different item set. Failures are handled the same way as for the empty-cart list.
    private val _carouselBestsellersProducts = MutableLiveData<List<ProductDetails>>()
    // Handed to the search use case with the carousel request; this class never writes to it.
    private val searchPhraseFlow = MutableStateFlow("")

    val carouselEmptyCartProducts: LiveData<List<ProductDetails>>
        get() = _carouselEmptyCartProducts

    val carouselBestsellersProducts : LiveData<List<ProductDetails>>
        get() = _carouselBestsellersProducts

    // hideSplashScreen fires at the end of onViewCreated, and hideGAAGScreen fires after
    // setGiveAsAGift succeeds.
    private val hideSplashScreen = SingleLiveEvent<Void?>()
    private val hideGAAGScreen = SingleLiveEvent<Void?>()
    // Set from the discount code bus once observeDiscountCode has subscribed.
    private val welcomeDiscountCode = SingleLiveEvent<WelcomeDiscountCode>()
    // Posted true by handleIncorrectBlikCodeException and exposed through
    // getShowConfirmBlikDialog.
    internal val showConfirmBlikDialog = SingleLiveEvent<Boolean>()

    // Latest cart, replaced by onCartStateChanged on each cartBus emission. It is null until the
    // first state arrives. While null, the checkout, clone and analytics helpers do nothing, and
    // createCheckout returns null.
    internal var cart: Cart? = null
    private var shouldReturnToCart = false
    // Counts checkout failures handed to retryCheckout and is compared there with the remote retry
    // count. It is reset to 0 by retryCheckout when it restarts checkout, and by
    // startCheckoutProcess when a fresh checkout starts.
    private var checkoutRetryCounter = 0

    // Position of the last requested payment method, stored by selectPaymentMethod and reported
    // later with the payment-method-chosen event.
    private var paymentMethodPosition = 0
    private var isLoginOptionWillAppear = false
    // Set by setSelectedPaymentMethod. isNativeBlikCodeSelected reads it, and
    // handleGooglePayOkResult reads its code name.
    private var selectedPaymentMethod: PaymentMethod? = null

    init {
        googlePayProvider.setCallback(this)
    }

    fun getObserveOnScheduler(): Scheduler = observeOnScheduler
    fun getSubscribeOnScheduler(): Scheduler = subscribeOnScheduler

    fun getCommonConstants(): CommonConstants = commonConstants

    // Stores the value read by every connection gate in this class. Those gates fire
    // state.checkInternetConnection and then read the stored flag at once, so they act on whatever
    // value has been set by that moment.
    fun checkInternetConnection(isInternetConnection: Boolean) {
        _hasInternetConnection.value = isInternetConnection
    }

    fun checkIsCheckoutProgressDialogVisible(isCheckoutProgressDialogVisible: Boolean) {
        _isCheckoutProgressDialogVisible.value = isCheckoutProgressDialogVisible
    }

    fun checkIsFinished(isFinished: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _isFinished.value = isFinished
        } else {
            _isFinished.postValue(isFinished)
        }
    }

    fun checkVatMossExpiration() {
        vatMossManager.checkIsVatMossExpired()
    }

    // Public entry of the cart checkout. A given input replaces the stored one; with null, the
    // earlier state.cartCheckoutInput stays in use. It returns without doing anything while the
    // dialog flag is true or the connection flag is false. retryCheckout calls it with a literal
    // null, which can only match this overload because the private one takes a non-null Checkout.
    fun startCheckout(checkoutInput: CartCheckoutInput? = null) {
        if (checkoutInput != null) {
            state.cartCheckoutInput.value = checkoutInput
        }

        state.checkInternetConnection.call()
        state.checkCheckoutProgressDialogVisible.call()

        if (_isCheckoutProgressDialogVisible.value == true || _hasInternetConnection.value == false) {
            return
        }

        validateInputsAndStartCheckout()
    }

    // Sends the begin-checkout and pay-now events, then asks the cart manager for a payment.
    // doAfterTerminate hides the progress dialog after success or error. A null payment shows a
    // generic action error. Otherwise the transaction is stored, the continue-to-payment event
    // carries the payment's increment id, and the payment URL is posted to be opened.
    private fun startCheckout(checkout: Checkout) {
        sendFirebaseBeginCheckoutEvent(cart)
        cart?.cartUuid?.let {
            sendFirebasePayNowClickedEvent(it)
        }

        val checkoutRequest = cartProvider
            .checkout(checkout = checkout)
            .doAfterTerminate {
                state.hideCheckoutProgressDialog.call()
            }
        subs.add(
            checkoutRequest.subscribe({ payment: CartPayment? ->
                if (payment == null) {
                    state.showActionError.postValue(null)
                } else {
                    onCheckoutStarted(cart, payment, checkout)
                    sendSearchlightContinueToPaymentEvent(payment.incrementId)
                    state.openCheckoutPage.postValue(payment.url)
                }
            }, { error: Throwable ->
                state.checkIsFinished.call()
                // A CartIsInvalid error while the screen is not finishing only refreshes the cart;
                // no error is shown in that case.
                val isInvalidCart = error is CartException.CartIsInvalid
                if (isInvalidCart && _isFinished.value == false) {
                    updateCart()
                } else {
                    state.showActionError.postValue(error)
                    state.checkIsFinished.call()
                    val isConnectionError =
                        error is SocketTimeoutException || error is UnknownHostException || error is ConnectException
                    // on connection errors the cart is refreshed only when it is invalid
                    if ((!isConnectionError || isInvalidCart) && _isFinished.value == false) {
                        updateCart()
                    }
                }
            })
        )
    }

    private fun validateInputsAndStartCheckout() {
        // Collapses item shipping into distinct kinds, where each item with shipping counts as
        // PARCEL_LOCKER or STANDARD. Example: two standard items and one parcel-locker item give
        // [STANDARD, PARCEL_LOCKER], which createCheckout rejects. A cart without shipping items
        // gives an empty list.
        val shippingTypes = cart?.items
            ?.mapNotNull { it.shipping }?.map {
                if (it.isParcelLockerShipping()) ShippingType.PARCEL_LOCKER else ShippingType.STANDARD
            }

            ?.distinct() ?: emptyList()

        // Uses the stored checkout input when there is one. Otherwise it builds one from the
        // user's email, the cart's base country, the cart's shipping flag and the shipping kinds
        // above.
        val cartCheckoutInput =
            state.cartCheckoutInput.value ?: CartCheckoutInput(
                userManager.getUser()?.email,
                cart?.baseCountry,
                cart?.requiresShipping ?: false,
                if (shippingTypes.contains(ShippingType.STANDARD)) state.cartCheckoutInput.value?.shippingAddress else null,
                null,
                shippingTypes = shippingTypes
            )

        val checkout = createCheckout(cartCheckoutInput)

        // An invalid input ends here with the dialog hidden; no error is posted.
        if (checkout == null) {
            state.hideCheckoutProgressDialog.call()
            return
        }

        startCheckout(checkout)
    }

    // Returns null, so no checkout starts, in four cases: no cart or email; mixed shipping kinds;
    // parcel-locker shipping with no locker address; or a cart that requires shipping with an
    // unusable address for its kind. An empty kind list is never unusable. Example: kinds
    // [STANDARD] with no shipping address on a cart requiring shipping fail, and so do kinds
    // [PARCEL_LOCKER] with an incomplete locker address.
    private fun createCheckout(
        input: CartCheckoutInput
    ): Checkout? {
        val cart = cart ?: return null
        val email = input.email ?: return null
        val shippingAddress = input.shippingAddress
        val countShippingTypes = input.shippingTypes.distinct().count()

        if (countShippingTypes > 1) return null
        if (input.shippingTypes.contains(ShippingType.PARCEL_LOCKER) && input.parcelLockerAddress == null) return null

        val parcelLockerUnValid =
            (input.shippingTypes.isNotEmpty() &&
                    input.shippingTypes.all { it == ShippingType.PARCEL_LOCKER } &&
                    input.parcelLockerAddress?.isIncomplete() == true) ||
                    (
                            (input.shippingTypes.all { it == ShippingType.STANDARD } || input.shippingTypes.isEmpty()) &&
                                    shippingAddress == null &&
                                    input.shippingTypes.isNotEmpty()
                            )

        // Copies the cart total into the input before rejecting it. The input may be the same
        // object held in state.cartCheckoutInput, so the total is then visible there too.
        if (cart.requiresShipping && parcelLockerUnValid) {
            input.totalPrice = cart.totalPrice
            return null
        }

        // The three affiliate fields come from the last advertising id and are null when there is
        // none.
        val lastAdvertisingId = marketingTracker.lastAdvertiseId
        val parcelLockerAddress = input.parcelLockerAddress
        val billingAddress = input.billingAddressVM

        return Checkout(
            email,
            lastAdvertisingId?.affiliateId,
            lastAdvertisingId?.affiliateAdid,
            lastAdvertisingId?.affiliateDs,
            shippingAddress,
            parcelLockerAddress,
            billingAddress
        )
    }

    // Appends each pair through Uri.Builder, which encodes keys and values, in map iteration
    // order. mutableMapOf keeps insertion order, so the URL lists parameters in the order
    // openPaymentWall added them.
    private fun createPaymentWallUrlWithParams(baseUrl: String, params: Map<String, String?>): String {
        val builder = Uri.parse(baseUrl).buildUpon()
        for ((key, value) in params) {
            builder.appendQueryParameter(key, value)
        }
        return builder.build().toString()
    }

    // Runs only when the cart has a UUID. CloneCartCoroutine clones it and hands the flags to
    // onCloneCartSuccess.
    fun cloneCart(startCheckout: Boolean, fromCheckout: Boolean = false, fromNativePayment: Boolean = false) {
        cart?.cartUuid?.let {
            viewModelScope.launch(Dispatchers.IO) {
               CloneCartCoroutine(this@CartViewModel, it, startCheckout, fromCheckout, fromNativePayment).execute()
            }
        }
    }

    fun confirmCart(startCheckout: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            ConfirmCartCoroutine(this@CartViewModel, startCheckout).execute()
        }
    }

    fun createPaymentClient(activity: Activity): PaymentsClient  = googlePayProvider.createPaymentClient(activity)

    // Gated only on connectivity, not on the progress dialog. The remove events in doOnNext are
    // sent for each emitted cart. The emitted cart itself is not used here, and errors go to
    // onActionError.
    fun decreaseItemCount(item: CartItem) {
        state.checkInternetConnection.call()
        if (_hasInternetConnection.value == false) {
            return
        }

        val cartItemObservable: Observable<Cart> = cartProvider
            .decreaseQuantity(item)
            .doOnNext {
                sendFirebaseRemoveFromCartEvent(item)
                sendRemoveFromCartAldabexEvent()
            }
        subs.add(
            cartItemObservable.subscribe({ _ ->
            }, { error ->
                onActionError(error)
            })
        )
    }

    fun getCarouselProducts() {
        getEmptyCartSuggestionProducts()
    }

    // Uses the id of the last parent category from the filter manager. last() throws
    // NoSuchElementException on an empty list, which is caught; both that case and a null id give
    // 1. Example: parents with ids 5 then 12 give 12.
    fun getCategoryFromCarouselRequest(): Int =
        try {
            filterManager.getFilterSearchCategoryParents().last().id ?: 1
        } catch (_: NoSuchElementException) {
            1
        }

    // Requests page 1 with 20 items in best-match order, with no phrase, in the category above.
    // Success fills the empty-cart carousel and sends a list-viewed event; failure hides the
    // carousel.
    private fun getEmptyCartSuggestionProducts() {
        val displaySize = 20
        val emptyCartCarouselReq = searchResultUseCase.getSearchResult(
            phrase = null,
            page = 1,
            itemsPerPage = displaySize,
            filters = EnableSearchFilter(
                category = EnableCategoryFilter(
                    id = getCategoryFromCarouselRequest().toLong()
                )
            ),
            sortingTypeSlug = SortingType.BEST_MATCH.slug,
            searchPhraseFlow = searchPhraseFlow
        )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

        subs.add(
            emptyCartCarouselReq.subscribe(
                { onGetEmptyCartProductsSuccess(it) },
                { onGetCarouselProductsFailure(it) }
            )
        )
    }

    // Starts the native payment flow after a successful preorder. Without a cart UUID nothing
    // happens after the init-called event, not even a failure event. The client version is sent as
    // Android;<build name>;<OS release>. The success and failure redirect URLs are the companion
    // constants that parseRedirectResult recognises.
    private fun getPaymentMethodList(email: String?) {
        firebaseEventsProvider.nativePaymentInitCalled()

        cart?.cartUuid?.let { cartId ->
            state.showServiceError
            val advertiserID = marketingTracker.lastAdvertiseId
            val paymentMethodInitRequest = PaymentMethodInitRequest(
                email = email.orEmpty(),
                cartId = cartId,
                aldabexMobileUid = aldabexProvider.getAldabexMobileUid(),
                redirectUrl = REDIRECT_SUCCESS_URL,
                failUrl = REDIRECT_FAILURE_URL,
                returnUrl = REDIRECT_SUCCESS_URL,
                context = PaymentMethodInitContextRequest(
                    clientVersion = "Android;" + commonConstants.BUILD_NAME + ";" + Build.VERSION.RELEASE,
                    affiliateId = advertiserID?.affiliateId,
                    affiliateAdId = advertiserID?.affiliateAdid,
                    affiliateDs = advertiserID?.affiliateDs
                )
            )

            val paymentMethodInitCall = paymentUseCase.getPaymentMethodList(paymentMethodInitRequest)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)

            subs.add(
                paymentMethodInitCall
                    .subscribe(
                        { paymentMethodList ->
                            onGetPaymentMethodListSuccess(
                                paymentMethodList,
                                email
                            )
                        },
                        { error -> onGetPaymentMethodListFailure(error) }
                    )
            )
        }
    }

    // Any error loading the list logs a failure event and falls back to confirmCart(true) instead
    // of showing methods.
    private fun onGetPaymentMethodListFailure(error: Throwable) {
        firebaseEventsProvider.nativePaymentInitFail()
        confirmCart(true)
    }

    // Before choosing a method it hides the discount code view and marks the welcome discount as
    // used. If the response carries a user id, that user is signed in with the email. An empty
    // available-methods map falls back to confirmCart(true).
    private fun onGetPaymentMethodListSuccess(
        paymentMethodList: PaymentMethodList,
        email: String?
    ) {
        firebaseEventsProvider.nativePaymentInitSuccess()
        showDiscountCodeView(false)
        preferencesStorage.setWelcomeDiscountCodeUsed(true)
        paymentMethodList.userId?.let { userId ->
            userManager.signInIxleraUser(email, userId)
        }
        if (paymentMethodList.paymentIntentionAvailableMethods.isEmpty()) {
            confirmCart(true)
            return
        } else {
            state.paymentMethodList.value = paymentMethodList
            val userLastChoicePaymentMethod =
                userPreferencesManager.getUserLastSelectedPaymentMethodFromSharedPreference()
            val userLastChoicePaymentMethodCpsSavedCardId =
                userPreferencesManager.getUserLastSelectedPaymentMethodCpsSavedCardIdFromSharedPreference()

            // The remembered method is kept only if it is a key of the available or other methods.
            // Otherwise Google Pay is preselected when the helper finds it with a code name, else
            // the first available method; that one exists because the map was checked non-empty.
            // Example: last choice cps missing from both maps and no Google Pay leads to the first
            // available method being selected with no saved card id.
            if (!paymentMethodList.paymentIntentionAvailableMethods.containsKey(
                    userLastChoicePaymentMethod
                ) && !(paymentMethodList.paymentIntentionOtherMethods?.containsKey(
                    userLastChoicePaymentMethod
                ) ?: false)
            ) {
                val googlePaymentMethod = nativePaymentHelper.getGooglePayCheckoutNativeMethodPayment(paymentMethodList)
                val googlePaymentCodeName = googlePaymentMethod?.codeName
                if (googlePaymentMethod != null && googlePaymentCodeName != null) {
                    nativePaymentHelper.setBaseParameters(googlePaymentMethod)
                    nativePaymentState.checkIsGooglePayReady.call()
                    selectPaymentMethod(
                        googlePaymentCodeName,
                        null,
                        0,
                        false
                    )
                } else {
                    nativePaymentState.isGooglePayReadyStatus.postValue(GooglePayReadyStatus.NONE)
                    val defaultPaymentMethodFromList =
                        paymentMethodList.paymentIntentionAvailableMethods.values.first().codeName
                    if (defaultPaymentMethodFromList != null) {
                        selectPaymentMethod(
                            defaultPaymentMethodFromList,
                            null,
                            0,
                            false
                        )
                    }
                }
            } else {
                // With a known last choice, Google Pay readiness is still checked if the list
                // offers it, but the last choice is selected with its saved card id. Each
                // automatic selection passes position 0 and userSelect false, so no select-method
                // or add-payment-info events are sent.
                val googlePaymentMethod = nativePaymentHelper.getGooglePayCheckoutNativeMethodPayment(paymentMethodList)

                if (googlePaymentMethod != null) {
                    nativePaymentHelper.setBaseParameters(googlePaymentMethod)
                    nativePaymentState.checkIsGooglePayReady.call()
                } else {
                    nativePaymentState.isGooglePayReadyStatus.postValue(GooglePayReadyStatus.NONE)
                }
                selectPaymentMethod(
                    userLastChoicePaymentMethod,
                    userLastChoicePaymentMethodCpsSavedCardId,
                    0,
                    false
                )
            }
        }
    }

    // Only the build flavour named prod uses the production endpoint; every other flavour uses the
    // test one.
    private fun getPaymentWallPath(): String {
        return if (commonConstants.BUILD_FLAVOUR == "prod") {
            remoteConfig.paymentWallEndpointProd
        } else {
            remoteConfig.paymentWallEndpointTest
        }
    }

    // Clones the cart with startCheckout and fromCheckout both true. After a successful clone,
    // onCloneCartSuccess calls retryCheckout(true), which counts this failure.
    fun handleGenericCheckoutError() {
        firebaseEventsProvider.nativePaymentCheckoutFail()
        cloneCart(startCheckout = true, fromCheckout = true)
    }

    // The transaction is saved only when both a cart and an order id exist. The transaction id,
    // the incorrect-code flag and the dialog request are posted in every case.
    fun handleIncorrectBlikCodeException(exception: PayException.PaytIncorrectBlikCodeException) {
        cart?.let { exception.orderId?.let { orderId -> saveLastTransaction(it, orderId) } }
        nativePaymentState.transactionId.postValue(exception.transactionId)
        nativePaymentState.isBlikCodeCorrect.postValue(false)
        showConfirmBlikDialog.postValue(true)
    }

    // Returns false for checkout_googlepay when native Google Pay is enabled, and for any method
    // while a native Blik code is selected. Otherwise it returns true only if remote config lists
    // the method.
    fun isSelectedMethodAvailableInPaymentWall(paymentMethod: String): Boolean {

        if (remoteConfig.getIsNativeGooglePayEnabled() && paymentMethod == "checkout_googlepay") return false
        if (isNativeBlikCodeSelected()) return false

        return remoteConfig.paymentWallAvailableMethods.contains(paymentMethod)
    }

    // Each error is posted, then the finished state is requested. Because && binds tighter than
    // ||, the cart is refreshed only for CartDoesNotExist or CartIsInvalid, and only while the
    // screen is not finishing. Other errors are just shown.
    fun onActionError(error: Throwable) {
        state.showActionError.postValue(error)

        state.checkIsFinished.call()

        if (error is CartException.CartDoesNotExist && _isFinished.value == false
            || error is CartException.CartIsInvalid && _isFinished.value == false
        ) {
            updateCart()
        }
    }

    // Stores the cart with its payment as the last transaction; without a cart nothing is stored.
    fun onCheckoutStarted(cart: Cart?, payment: CartPayment, checkout: Checkout) {
        if (cart == null) return
        transactionStorage.setLastTransaction(TransactionCart(cart, payment))
    }

    // Items are sorted by catalog id before comparing, so a reorder alone does not reload
    // recommendations. The first cart after null always counts as a change. In both branches the
    // cart is replaced and rendered.
    private fun onCartStateChanged(cartState: CartState) {
        val prevCartItems: List<CartItem>? = cart?.items?.sortedBy { it.catalogId }
        val newCartItems: List<CartItem>? = cartState.cart?.items?.sortedBy { it.catalogId }
        if (prevCartItems != newCartItems) {
            this.cart = cartState.cart
            getIxleraRecommendationProducts()
        } else {
            this.cart = cartState.cart
        }
        renderCartState(cartState)
    }

    // After confirmation, a failed confirm always clones the cart, passing startCheckout on. A
    // successful confirm clones only when startCheckout is true; otherwise it just hides the
    // progress bar.
    fun onConfirmCartFail(startCheckout: Boolean) {
        cloneCart(startCheckout)
    }

    fun onConfirmCartSuccess(startCheckout: Boolean) {
        if (startCheckout) {
            cloneCart(startCheckout)
            return
        }
        state.hideProgressBar.call()
    }

    // Hides the dialog, then logs the decision. APPROVE, DECLINE and REVIEW all go on to the
    // thank-you page. Only INVALID_TOKEN stops here and shows the invalid-token error.
    private fun onCheckTokenSuccess(response: TokenDecisionResponse) {
        Timber.d("Google Pay -> on check token to phone success  $response")
        state.hideCheckoutProgressDialog.call()

        when (response.decision) {
            TokenDecision.APPROVE -> {
                firebaseEventsProvider.nativePaymentTokenCheckApprove()
            }
            TokenDecision.DECLINE -> {
                firebaseEventsProvider.nativePaymentTokenCheckDecline()
            }
            TokenDecision.REVIEW -> {
                firebaseEventsProvider.nativePaymentTokenCheckReview()
            }
            TokenDecision.INVALID_TOKEN -> {
                firebaseEventsProvider.nativePaymentTokenCheckInvalidToken()
                nativePaymentState.showInvalidTokenError.call()
                return
            }
        }
        nativePaymentState.openThankYouPageFragment.call()
    }

    // Shows the dialog, then runs in viewModelScope on the main dispatcher. Payment goes on
    // whether or not a device session id is obtained. If anything in the try block throws, the id
    // is set to null and the Google Pay flow is started from the catch block.
    fun onPressContinueWithNativeGooglePay() {
        state.showCheckoutProgressDialog.call()

        viewModelScope.launch {
            try {
                val deviceSessionId = checkoutRiskProvider.getDeviceSessionId()
                googlePayProvider.setDeviceSessionId(deviceSessionId)
                googlePayProvider.onPressContinueWithNativeGooglePay(cart)
            } catch (e: Exception) {
                Timber.e(e, "Failed to get deviceSessionId for Google Pay")
                googlePayProvider.setDeviceSessionId(null)
                googlePayProvider.onPressContinueWithNativeGooglePay(cart)
            }
        }
    }

    // GooglePayCallback methods forward each provider request to the matching helper of this
    // class. Those that touch LiveData use postValue, so they can be called from any thread.
    override fun onSaveLastTransaction(cart: Cart, orderId: String) {
        saveLastTransaction(cart,orderId)
    }

    override fun onSendFirebaseBeginCheckoutEvent(cart: Cart) {
        sendFirebaseBeginCheckoutEvent(cart)
    }

    override fun onSendFirebasePayNowClickedEvent(cartId: String) {
        sendFirebasePayNowClickedEvent(cartId)
    }

    override fun onSendSearchlightContinueToPaymentEvent(orderId: String) {
        sendSearchlightContinueToPaymentEvent(orderId)
    }

    override fun onSendUseWebViewAldabexEvent() {
        sendUseWebViewAldabexEvent()
    }

    // Any native payment failure the provider reports is shown as CartNativePaymentException.
    override fun onShowActionError() {
        state.showActionError.postValue(CartException.CartNativePaymentException)
    }

    override fun onShowCheckoutProgressDialog() {
        state.showCheckoutProgressDialog.postValue(null)
    }

    // Both steps can run. With startCheckout, the retry logic runs first. Then either the progress
    // bar is hidden, or, for a native payment, checkout restarts from preorder through
    // startCheckoutProcess(null, false), which resets the retry counter.
    internal fun onCloneCartSuccess(startCheckout: Boolean, fromCheckout: Boolean, fromNativePayment: Boolean) {
        if (startCheckout) {
            retryCheckout(fromCheckout)
        }
        if (!fromNativePayment)
            state.hideProgressBar.call()
        else
            startCheckoutProcess(null, false)
    }

    // Builds <server>/<payment wall path>?cartId=…&intentionId=…&chosenPayment=…&fromMobile=1 and
    // posts it to be opened. cardReferenceId is added only for cps when a saved card id is stored.
    fun openPaymentWall(paymentMethod: String) {
        sendSearchlightContinueToPaymentEvent(null)
        sendUseWebViewAldabexEvent()
        val params = mutableMapOf(
            "cartId" to cart?.cartUuid,
            "intentionId" to state.paymentMethodList.value?.paymentIntentionId,
            "chosenPayment" to paymentMethod,
            "fromMobile" to "1"
        )
        val cpsSavedCardId =
            userPreferencesManager.getUserLastSelectedPaymentMethodCpsSavedCardIdFromSharedPreference()
        if (paymentMethod == "cps" && cpsSavedCardId != null) {
            params["cardReferenceId"] = cpsSavedCardId
        }
        val paymentWallUrl = createPaymentWallUrlWithParams(
            commonConstants.G2A_MARKETPLACE_SERVER + "/" + getPaymentWallPath(),
            params
        )
        Timber.d("PW -> open with url: $paymentWallUrl")
        state.openCheckoutPage.postValue(paymentWallUrl)
    }

    // Stores the cart with the order id through TransactionCart.create. The Blik error path, the
    // Google Pay callback and onCheckoutComplete all use it.
    internal fun saveLastTransaction(cart: Cart, orderId: String) {
        transactionStorage.setLastTransaction(TransactionCart.create(cart, orderId))
    }

    private fun saveCartToOrder(cartUuid: String?, orderId: String) {
        cartUuid?.let { cartProvider.setCartToOrder(cartUuid, orderId) }
    }

    // The gift flag is true when any item has a gift setup with an id; for example, one gifted
    // item among three sets it.
    private fun saveOrderAsGiftFlag(cart: Cart) {
        val isOrderAsAGift = cart.items.any { it.gaag?.id != null }
        preferencesStorage.setOrderAsGiftAsAGift(isOrderAsAGift)
        Timber.d("GAAG -> save is order as gift " + preferencesStorage.isOrderAsGiftAsAGift())
    }

    // Reads the last stored dialog flag without asking for a fresh one. It ignores the click while
    // the dialog is shown, and when the cart already has the requested value, so a switch echoing
    // the cart state sends nothing. With no cart yet, the change is still sent. It never continues
    // to preorder.
    fun onPlusSwitchClicked(checked: Boolean) {
        if (_isCheckoutProgressDialogVisible.value == true) {
            return
        }

        if (cart != null && cart!!.activatePlus == checked) {
            return
        }

        sendFirebasePlusSwitchUsedEvent(checked, "Cart screen")

        changeActivatePlusSubscription(checked, false)
    }

    private fun renderCartState(cartState: CartState) {
        state.renderCart.postValue(cartState)
    }

    // Outside a checkout retry the error is just shown. Inside one, while the counter is below the
    // remote retry count N, each failure increments it and shows the error. The next failure
    // resets it and restarts the public checkout with the stored input. Example: with N = 2,
    // failures one and two show the error, and the third restarts checkout; with N = 0 every
    // failure restarts.
    private fun retryCheckout(fromCheckout: Boolean) {
        if (!fromCheckout) {
            state.showActionError.postValue(CartException.CartCheckoutProcessException)
            return
        }

        if (checkoutRetryCounter < remoteConfig.getNativePaymentRetryCount()) {
            checkoutRetryCounter++
            state.showActionError.postValue(CartException.CartCheckoutProcessException)
        } else {
            checkoutRetryCounter = 0
            startCheckout(null)
        }
    }

    // Prefers the logged-in user's email, then the email in the stored checkout input, and returns
    // silently with neither. The request carries the currency, email, cart UUID and the cart's
    // plus flag.
    private fun preorder(cartUuid: String) {
        var email = userManager.getUser()?.email
        if (email == null) {
            email = state.cartCheckoutInput.value?.email ?: return
        }
        val preorderReq: Observable<Preorder> =
            paymentUseCase.preorder(
                PreorderRequest(
                    PreorderDetailsRequest(currencyManager.currencyCode, email, cartUuid),
                    PreorderPlusRequest(cart?.activatePlus == true),
                    email
                )
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)

        subs.add(
            preorderReq
                .subscribe({ preorder: Preorder ->
                    onPreorderSuccess(email, preorder)
                }, { error: Throwable? ->
                    onPreorderFailure()
                }
                )
        )
    }

    // Checks run in this order. A forced login hides progress and asks for authentication without
    // the continue-with-email option. A failed preorder for a user with an active plus
    // subscription shows CartUserHasActivePlus. Any other failed preorder clones with
    // startCheckout true and fromCheckout false, ending in retryCheckout(false) showing a checkout
    // error. A null success flag counts as success and loads payment methods.
    private fun onPreorderSuccess(
        email: String?,
        preorder: Preorder
    ) {
        if (preorder.email?.forceLogIn == true) {
            state.hideProgressBar.call()
            state.authenticateUser.postValue(CartAuthenticateUserSettings(showContinueWithEmail = false))
        } else if (preorder.isPreorderSuccess == false && preorder.plus?.data?.subscription == "active") {
            state.hideProgressBar.call()
            state.showActionError.postValue(CartException.CartUserHasActivePlus)
        } else if (preorder.isPreorderSuccess == false) {
            cloneCart(true, false)
        } else {
            getPaymentMethodList(email)
        }
    }

    // A request error also clones the cart for a retry and refreshes it.
    private fun onPreorderFailure() {
        cloneCart(true, false)
        cartProvider.refresh()
    }

    // Requests the dialog state, but only the connection flag blocks the call. With
    // continueToPreorder, the returned cart's UUID goes straight to preorder. Without it, or
    // without a UUID, the returned cart is not used further.
    fun changeActivatePlusSubscription(activatePlus: Boolean, continueToPreorder: Boolean) {
        state.checkInternetConnection.call()
        state.checkCheckoutProgressDialogVisible.call()

        if (_hasInternetConnection.value == false) {
            return
        }

        subs.add(
            cartProvider
                .changeActivatePlusSubscription(activatePlus)
                .subscribe({ cart: Cart ->
                    cart.cartUuid?.let { cartId: String ->
                        if (continueToPreorder) {
                            preorder(cartId)
                        }
                    }
                }, { error: Throwable ->
                    onActionError(error)
                })
        )
    }

    // Same connection gate as above. The returned cart is ignored, and errors go to onActionError.
    fun changeActivatePlusPoints(activatePlusPoints: Boolean) {
        state.checkInternetConnection.call()
        state.checkCheckoutProgressDialogVisible.call()

        if (_hasInternetConnection.value == false) {
            return
        }

        val cartItemObservable: Observable<Cart> =
            cartProvider.changeActivatePlusPoints(activatePlusPoints)

        subs.add(cartItemObservable.subscribe({ _ ->
        }, { error ->
            onActionError(error)
        }))
    }

    fun getLastSelectedPaymentMethod(): String =
        userPreferencesManager.getUserLastSelectedPaymentMethodFromSharedPreference()

    // Appends the native payment ids to the success redirect. Example: order 123 and transaction
    // 456 give REDIRECT_SUCCESS_URL followed by &order_id=123&transaction_id=456. A missing id is
    // written as the text null by the string template.
    fun prepareThankYouPageUri(): String =
        "$REDIRECT_SUCCESS_URL" +
            "&order_id=${nativePaymentState.orderId.value}" +
            "&transaction_id=${nativePaymentState.transactionId.value}"

    fun getHideGAAGScreen(): SingleLiveEvent<Void?> = hideGAAGScreen

    fun getTranslations(): Translations? = translationsManager.getTranslations()

    // There is no connection or dialog gate here. A null cart counts as a failure with a generic
    // error. A non-null cart posts its alerts only if the screen is not finishing. The
    // discount-added event is sent once per outcome, with an empty code when the code is null.
    fun addCouponCode(couponCode: String?) {
        subs.add(
            cartProvider.changeCouponCode(couponCode)
                .subscribe({ cart: Cart? ->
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
                }, { error: Throwable ->
                    sendFirebaseDiscountCodeAddedEvent(false, couponCode)
                    onActionError(error)
                })
        )
    }

    // Removal sends an empty coupon code. The result is ignored, and errors go through
    // onActionError.
    fun removeCouponCode() {
        state.checkInternetConnection.call()
        state.checkCheckoutProgressDialogVisible.call()
        if (_isCheckoutProgressDialogVisible.value == true || _hasInternetConnection.value == false) {
            return
        }

        val removeCodeRequest = cartProvider
            .changeCouponCode("")
            .subscribe({ cart: Cart? ->}, { error: Throwable -> onActionError(error)
            })

        subs.add(removeCodeRequest)
    }

    // Sends the item's own gift setup back to the cart manager; hideGAAGScreen fires after
    // success.
    fun setGiveAsAGift(cartItem: CartItem) {
        state.checkInternetConnection.call()
        if (_hasInternetConnection.value == false) {
            return
        }
        subs.add(
            cartProvider.changeGiveAsAGift(cartItem, cartItem.gaag)
                .subscribe({ _ ->
                    hideGAAGScreen.call()
                }, { error ->
                    onActionError(error)
                })
        )
    }

    // Gated only on connectivity. The result is ignored, and errors go to onActionError.
    fun removeGiveAsAGift(cartItem: CartItem) {
        state.checkInternetConnection.call()
        if (_hasInternetConnection.value == false) {
            return
        }

        val cartItemObservable: Observable<Cart> =
            cartProvider
                .removeGiveAsAGift(cartItem)
                .doOnNext {
                }

        subs.add(cartItemObservable.subscribe({ _ ->
        }, { error ->
            onActionError(error)
        }))
    }

    // After each successful removal three events go out: the Firebase remove event, the
    // Searchlight remove event (launched on IO, reading this.cart when it runs) and the removal
    // event of IAldabexEventsProvider.
    fun removeItem(item: CartItem) {
        state.checkInternetConnection.call()
        if (_hasInternetConnection.value == false) {
            return
        }

        val cartItemObservable: Observable<Cart> = cartProvider
            .removeItem(item)
            .doOnNext {
                sendFirebaseRemoveFromCartEvent(item)
                sendSearchlightRemoveFromCartEvent(item)
                sendRemoveFromCartAldabexEvent()
            }

        subs.add(cartItemObservable.subscribe({ _ ->
        }, { error ->
            onActionError(error)
        }))
    }

    // Increasing sends no analytics event, unlike decreasing and removal.
    fun increaseItemCount(item: CartItem) {
        state.checkInternetConnection.call()
        if (_hasInternetConnection.value == false) {
            return
        }

        val cartItemObservable: Observable<Cart> = cartProvider.increaseQuantity(item)

        subs.add(cartItemObservable.subscribe({ _ ->
        }, { error ->
            onActionError(error)
        }))
    }

    fun isGaagEnabled(): Boolean = remoteConfig.isGaagEnabled()

    fun isCartEmpty(): Boolean = cart.isEmptyCart()

    // Looks at the cart last rendered to the view, not this.cart. It needs at least one valid
    // product and no item whose product type CartHelper treats as adult. With nothing rendered yet
    // it returns false.
    fun isCheckoutEnabled(): Boolean {
        val cart = state.renderCart.value?.cart ?: return false
        val containsValidProduct = cart.cartContainAtLeastOneValidProduct()
        val hasNoAdultProduct = cart.items.none { CartHelper.isAdultProduct(it.productTypeCode) }
        return containsValidProduct && hasNoAdultProduct
    }

    fun isLoginOptionWillAppear(): Boolean = isLoginOptionWillAppear

    fun setLoginOptionWillAppear(isLoginOptionWillAppear: Boolean) {
        this.isLoginOptionWillAppear = isLoginOptionWillAppear
    }

    fun isPlusFreeJoinProgramShouldShow(): Boolean {
        return cart?.shouldRenderPlusFree == true
    }

    // Logged-in users join directly. On success a toast is shown, the cart is confirmed without
    // starting checkout, and a success event is sent. On failure only the failure toast and event
    // go out. Logged-out users get the authentication dialog instead.
    fun joinToPlusFreeProgram() {
        when (userManager.isLoggedIn()) {
            true -> {
                subs.add(
                    cartProvider.joinPlusFreeProgram()
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                        .subscribe(
                            {
                                Timber.d("join to plus free program success")
                                state.showToastPlusFreeProgram.postValue(true)
                                confirmCart(false)
                                sendSearchlightPlusFreeJoinEvent(true)
                            },
                            {
                                Timber.d("join to plus free program failed -> " + it.message)
                                state.showToastPlusFreeProgram.postValue(false)
                                sendSearchlightPlusFreeJoinEvent(false)
                            })
                )
            }

            false -> {
                state.showAuthenticationDialog.call()
            }
        }
    }

    // Needs both the remote flag and plus-free membership on the current cart; false without a
    // cart.
    fun isPlusPointsEnabled(): Boolean {
        return remoteConfig.isPlusPointsEnabled() && cart?.isPlusFreeMember == true
    }

    fun isPlusFreeJoined(): Boolean = cart?.isPlusFreeMember == true

    fun getSimulationPlusFreePoints(): Int? = cart?.simulationPlusFreePoints

    fun getPlusFreePrivatePolicyUrl(): String? = remoteConfig.getPlusPointsPolicyUrl()

    fun isNativeGooglePayShouldShow(paymentMethod: String): Boolean =
        googlePayProvider.isNativeGooglePayShouldShow(paymentMethod)

    fun getShouldReturnToCart(): Boolean = shouldReturnToCart

    fun setShouldReturnToCart(shouldReturnToCart: Boolean) {
        this.shouldReturnToCart = shouldReturnToCart
    }

    fun setSelectedPaymentMethod(selectedPaymentMethod: PaymentMethod?) {
        this.selectedPaymentMethod = selectedPaymentMethod
    }

    // Sets the cart manager's native transaction state with the given flag and false as its second
    // value. startCheckoutProcess resets both to false.
    fun setIsNativeTransaction(isNativeTransaction : Boolean) {
        cartProvider.setNativeTransactionState(NativeTransactionState(isNativeTransaction, false))
    }

    fun getShowConfirmBlikDialog() : SingleLiveEvent<Boolean> = showConfirmBlikDialog

    fun logError(error: Throwable) {
        exceptionLogger.logException(error)
    }

    fun isPlusActivated(): Boolean {
        return plusSubscriptionProvider.hasActivePlusCached()
    }

    fun getPlusPrice(): String? {
        cart?.let { cart ->
            return CartHelper.getPlusPrice(cart)
        }
        return null
    }

    // Sends the view events with the current cart (skipped while it is null), reports the login
    // state, refreshes the cart, then re-subscribes the buses. Clearing busSubs first keeps a
    // re-created view from holding two subscriptions to each bus.
    fun onViewCreated() {
        sendSearchlightCartViewedEvent()
        sendFirebaseViewCartEvent(cart)
        state.showUserLoggedIn.postValue(userManager.isLoggedIn())
        cartProvider.refresh()

        busSubs.clear()
        // Shows the plus cell only when a subscription state exists and has no subscription. Each
        // bus subscription here ignores errors, so a bus error silently ends that subscription.
        busSubs.add(
            plusSubscriptionProvider.bus.observeOn(AndroidSchedulers.mainThread()).subscribe({
                state.displayPlusCell.postValue(it != null && !it.hasSubscription)
            }, {})
        )

        // Each cart state goes through onCartStateChanged, which keeps this.cart current for the
        // rest of the class.
        busSubs.add(
            cartProvider.cartBus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cartState -> onCartStateChanged(cartState) }, {})
        )

        busSubs.add(
            userManager.accountStateBus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        state.showUserLoggedIn.postValue(it.isLoggedIn)
                    },
                    {}
                )
        )

        // throttleLast passes at most the latest change per 100 ms window. Example: three changes
        // within 100 ms lead to at most one dialog, decided by the last value; a false value shows
        // nothing.
        val throttledCartChangedFromOtherScreens = cartChangeUIProvider.getCartChanged()
            .throttleLast(100, TimeUnit.MILLISECONDS)
        busSubs.add(
            throttledCartChangedFromOtherScreens.observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    if (it) {
                        state.showCartChangedDialog.call()
                    }
                }, {}
            )
        )

        // The splash-hide event fires only after all bus subscriptions are in place.
        hideSplashScreen.call()
    }

    fun getHideSplashScreen(): SingleLiveEvent<Void?> = hideSplashScreen

    // CompositeSubscription.clear unsubscribes every request still running, so their callbacks
    // stop posting to the shared state objects once this ViewModel is gone.
    override fun onCleared() {
        busSubs.clear()
        subs.clear()
        super.onCleared()
    }


    // After a login result, user details are reloaded with the checkout dialog shown at
    // subscription. Success or failure both start the checkout process, which resets the retry
    // counter. When logged out, only the login state is posted.
    fun onUserLoggedInResult() {
        state.showUserLoggedIn.postValue(userManager.isLoggedIn())
        if (userManager.isLoggedIn()) {
            subs.add(
                userManager.getUserDetails()
                    .doOnSubscribe { state.showCheckoutProgressDialog.call() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _ ->
                        startCheckoutAfterLogin()
                    }, { _ ->
                        startCheckoutAfterLogin()
                    })
            )
        }
    }

    fun getPaymentDataRequest(): JSONObject? = googlePayProvider.getPaymentDataRequest()

    fun isNativeBlikEnabled(): Boolean = remoteConfig.isNativeBlikEnabled()

    // Valid means exactly six characters, so 12345 and 1234567 both fail. The content is not
    // checked for digits.
    fun isBlikCodeValid(): Boolean {
        val blikCode = nativePaymentState.blikCode.value
        return blikCode != null && blikCode.length == 6
    }

    // postValue applies the code later on the main thread, so isBlikCodeValid called right after
    // may still see the previous code.
    fun setBlikCode(blikCode: String?) {
        nativePaymentState.blikCode.postValue(blikCode)
    }

    // True only when the method supports native Blik, is marked selected and lists the blikCode
    // field as required. It is false when no method is set.
    fun isNativeBlikCodeSelected(): Boolean {
        val method = selectedPaymentMethod ?: return false
        return method.isNativeBlikEnabled && method.isSelected == true && method.fieldsRequired?.contains(NATIVE_BLIK_CODE_FIELD) == true
    }

    // User selections send the select-method and add-payment-info events; automatic ones from
    // onGetPaymentMethodListSuccess do not. The position is stored before the request, so the
    // chosen event sent on success reports it. The request carries the current intention id, or
    // null when no method list is stored.
    fun selectPaymentMethod(selectedPaymentMethodCode: String, selectedPaymentMethodCpsSavedCardId: String?, position: Int, userSelect: Boolean) {
        if (userSelect) {
            firebaseEventsProvider.nativePaymentSelectMethodCalled()
            sendFirebaseAddPaymentInfoEvent(cart, selectedPaymentMethodCode)
        }

        val selectedPaymentMethodRequest = SelectedPaymentMethodRequest(
            state.paymentMethodList.value?.paymentIntentionId,
            selectedPaymentMethodCode
        )

        paymentMethodPosition = position

        val paymentMethodSelectCall = paymentUseCase.selectPaymentMethod(selectedPaymentMethodRequest)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

        subs.add(
            paymentMethodSelectCall
                .subscribe(
                    { selectedPaymentMethodDetails: SelectedPaymentMethodDetails ->
                        selectedPaymentMethodDetails.paymentMethodCodeName =
                            selectedPaymentMethodCode
                        selectedPaymentMethodDetails.paymentMethodCpsSavedCardId =
                            selectedPaymentMethodCpsSavedCardId
                        onSelectPaymentMethodSuccess(
                            selectedPaymentMethodDetails
                        )
                    },
                    { error ->
                        onSelectPaymentMethodFailure(
                            error
                        )
                    }
                )
        )
    }

    // For the Google Pay code, the returned amount and currency are handed to the payment helper.
    // The choice is then remembered for the next list load, with an absent code stored as an empty
    // string, and posted to the view.
    private fun onSelectPaymentMethodSuccess(selectedPaymentMethodDetails: SelectedPaymentMethodDetails) {
        firebaseEventsProvider.nativePaymentSelectMethodSuccess()
        selectedPaymentMethodDetails.paymentMethodCodeName?.let {
            sendSearchlightPaymentMethodChosenEvent(it)
        }

        if (selectedPaymentMethodDetails.paymentMethodCodeName == nativePaymentHelper.getGooglePayPaymentCheckout()) {
            nativePaymentHelper.setTransactionInfo(
                selectedPaymentMethodDetails.paymentTotalAmount,
                selectedPaymentMethodDetails.paymentCurrency
            )
        }

        userPreferencesManager.saveUserLastSelectedPaymentMethodToSharedPreference(
            selectedPaymentMethodDetails.paymentMethodCodeName ?: ""
        )
        userPreferencesManager.saveUserLastSelectedPaymentMethodCpsSavedCardIdToSharedPreference(
            selectedPaymentMethodDetails.paymentMethodCpsSavedCardId
        )
        state.selectedPaymentMethodDetails.postValue(selectedPaymentMethodDetails)
    }

    // A failed selection posts the error and confirms the cart without starting checkout.
    private fun onSelectPaymentMethodFailure(error: Throwable) {
        firebaseEventsProvider.nativePaymentSelectMethodFail()
        state.selectPaymentMethodFailure.postValue(error)
        confirmCart(false)
    }

    // Launched on IO, where the wishlist ids are read; nothing is sent without a cart.
    fun sendAppPaymentCheckoutInitEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            cart?.let { cart ->
                val wishlistProductIds = wishlistUseCase.getWishlistProductsIds()
                searchlightEventsProvider.sendAppPaymentCheckoutInitEvent(SEARCHLIGHT_CART_SCREEN_NAME, cart, wishlistProductIds)
            }
        }
    }

    private fun sendSearchlightPlusFreeJoinEvent(isSuccess: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendPlusFreeJoinEvent(SEARCHLIGHT_CART_SCREEN_NAME, isSuccess)
        }
    }

    private fun sendSearchlightAppPaymentWallResponseStatusEvent(isSuccess: Boolean, errorCode: String?, cartId: String?, intentionId: String?, transactionId: String?, orderId: String?, deeplink: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendAppPaymentWallResponseStatusEvent(SEARCHLIGHT_CART_SCREEN_NAME,isSuccess,errorCode,cartId, intentionId, transactionId, orderId, deeplink)
        }
    }

    private fun sendSearchlightCartViewedEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            cart?.let { cart ->
                searchlightEventsProvider.sendCartViewedEvent(SEARCHLIGHT_CART_SCREEN_NAME, cart)
            }
        }
    }

    // Marks each product as wishlisted by matching its catalog id, as a string, against the
    // wishlist product ids. This runs on the calling thread and changes the same product objects
    // just put into the carousel LiveData. The event itself is sent on IO with an empty query.
    private fun sendSearchlightProductListViewedEvent(products: List<ProductDetails>) {
        products.forEach { product ->
            val wishlistedProductsIds = wishlistUseCase.getWishlistProductsIds()
            product.isProductInWishlist = wishlistedProductsIds.any { it.productId == product.catalogId.toString() }
        }
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendProductListViewedEvent(SEARCHLIGHT_CART_SCREEN_NAME, products, "")
        }
    }

    private fun sendSearchlightRemoveFromCartEvent(cartItem: CartItem) {
        viewModelScope.launch(Dispatchers.IO) {
            cart?.let { cart ->
                searchlightEventsProvider.sendRemoveFromCartClickedEvent(SEARCHLIGHT_CART_SCREEN_NAME, cart, cartItem)
            }
        }
    }

    // The cart checkout passes the payment's increment id here; the payment wall path passes null.
    fun sendSearchlightContinueToPaymentEvent(orderId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            cart?.let { cart ->
                val wishlistProductsIds = wishlistUseCase.getWishlistProductsIds()
                searchlightEventsProvider.sendContinueToPaymentClickedEvent(SEARCHLIGHT_CART_SCREEN_NAME, cart, orderId, wishlistProductsIds)
            }
        }
    }

    // Carousel clicks are reported as search clicks with an empty phrase and a limit of 20.
    fun sendSearchlightCarouselProductClicked(searchPosition: Int, productDetails: ProductDetails) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendSearchedProductClickedEvent(SEARCHLIGHT_CART_SCREEN_NAME, "", searchPosition, SEARCHLIGHT_DEFAULT_LIMIT, productDetails)
        }
    }

    // Reports the position stored by the last selectPaymentMethod call, as read when the coroutine
    // runs.
    fun sendSearchlightPaymentMethodChosenEvent(selectedPaymentMethodCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            cart?.let { cart ->
                searchlightEventsProvider.sendPaymentMethodChosenEvent(SEARCHLIGHT_SELECT_PAYMENT_METHOD_SCREEN_NAME, cart, selectedPaymentMethodCode, paymentMethodPosition)
            }
        }
    }

    fun sendSearchlightScreenEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent(SEARCHLIGHT_CART_SCREEN_NAME)
        }
    }

    fun sendSearchlightSelectPaymentMethodScreenEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent(SEARCHLIGHT_SELECT_PAYMENT_METHOD_SCREEN_NAME)
        }
    }

    fun setScreenViewEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            trackingManager.setScreen(SCREEN_VIEW_CART_NAME)
        }
    }

    fun sendTalsanoEnterScreenEvent(screenName: String) {
        talsanoProvider.enterScreen(screenName)
    }

    fun sendTalsanoLeaveScreenEvent(screenName: String) {
        talsanoProvider.leaveScreen(screenName)
    }

    fun sendStartedCheckoutAppsFlyerEvent() {
        cart?.let {
            appsFlyerEventProvider.sendStartedCheckoutEvent(it)
        }
    }

    fun sendUseWebViewAldabexEvent() {
        aldabexEventsProvider.sendUseWebViewAldabexEvent()
    }

    // The cart-based Firebase builders from here to sendFirebaseBeginCheckoutEvent all skip
    // silently without a cart. They report the cart total's converted price as a Float.
    private fun sendFirebaseAddPaymentInfoEvent(cart: Cart?, selectedPaymentMethodCode: String) {
        cart?.let {
            firebaseEventsProvider.addPaymentInfo(AddPaymentInfoParams(
                it.couponCode,
                it.currency,
                CartHelper.createFirebaseItemsParams(items = it.items),
                it.totalPrice.convertedPrice.toFloat(),
                selectedPaymentMethodCode,
                null))
        }
    }

    // Reports only the removed item, but with the total of this.cart as held when the event is
    // built.
    private fun sendFirebaseRemoveFromCartEvent(cartItem: CartItem) {
        cart?.let {
            firebaseEventsProvider.removeFromCart(RemoveFromCartParams(
                currency = it.currency,
                items = CartHelper.createFirebaseItemsParams(items = listOf(cartItem)),
                value = it.totalPrice.convertedPrice.toFloat()))
        }
    }

    private fun sendFirebaseViewCartEvent(cart: Cart?) {
        cart?.let {
            firebaseEventsProvider.viewCart(ViewCartParams(
                it.currency,
                CartHelper.createFirebaseItemsParams(items = it.items),
                it.totalPrice.convertedPrice.toFloat(),
                null))
        }
    }

    internal fun sendFirebaseBeginCheckoutEvent(cart: Cart?) {
        cart?.let {
            firebaseEventsProvider.beginCheckout(BeginCheckoutParams(
                coupon = it.couponCode,
                currency = it.currency,
                items = CartHelper.createFirebaseItemsParams(items = it.items),
                value = it.totalPrice.convertedPrice.toFloat()))
        }
    }

    // Reports the method code from the last successful selection, or an empty string when none was
    // made.
    internal fun sendFirebasePayNowClickedEvent(cartId: String) {
        firebaseEventsProvider.payNowClicked(PayNowClickedParams(cartId = cartId, paymentMethod = state.selectedPaymentMethodDetails.value?.paymentMethodCodeName ?: ""))
    }

    fun sendFirebaseAddDiscountClickedEvent() {
        firebaseEventsProvider.addDiscountClicked()
    }

    private fun sendFirebaseDiscountCodeAddedEvent(isAdded: Boolean, code: String?) {
        firebaseEventsProvider.discountCodeAdded(DiscountCodeAddedParams(isAdded, code ?: ""))
    }

    private fun sendFirebaseGoToPaymentEvent(cartId: String) {
        firebaseEventsProvider.goToPaymentClicked(GoToPaymentClickedParams(cartId))
    }

    private fun sendFirebasePlusSwitchUsedEvent(status: Boolean, section: String) {
        firebaseEventsProvider.plusSwitchUsed(PlusSwitchUsedParams(if (status) "On" else "Off", section))
    }

    private fun sendRemoveFromCartAldabexEvent() {
        aldabexEventsProvider.sendRemoveItemFromCartAldabexEvent()
    }

    fun sendFirebaseScreenViewEvent(screenName: String) {
        firebaseEventsProvider.screenView(ScreenViewParams(section = screenName))
    }

    // Builds a single item with quantity 1 from the product's seller, catalog id, name, variant
    // kind, DRM and converted price. The list name is fixed to the search results screen.
    fun sendFirebaseSelectItemEvent(item: ProductDetails) {
        val itemListName = "Search results screen"
        val currency = item.price.currency
        val items = arrayOf(
            ItemParams(
                item.sellerName,
                item.catalogId.toString(),
                item.name,
                null,
                null,
                null,
                item.variant?.kind?.value,
                item.price.convertedPrice,
                item.variant?.drm?.value,
                1,
                null,
                item.price.currency
            )
        )

        firebaseEventsProvider.selectItem(SelectItemParams(currency, items, null, itemListName))
    }

    fun sendFirebaseSellerProfileClickedEvent(sellerVM: SellerVM, location: String) {
        firebaseEventsProvider.sellerProfileClicked(SellerProfileClickedParams(
            sellerName = sellerVM.username ?: "",
            sellerId = sellerVM.uuid,
            location = location
        ))
    }

    fun getGson(): Gson = gson

    // Fills the bestsellers carousel. Like the empty-cart handler, it also marks wishlisted
    // products and sends a list-viewed event.
    fun onGetBestsellersProductsSuccess(result: Search<ProductDetails>) {
        _carouselBestsellersProducts.value = result.products
        sendSearchlightProductListViewedEvent(result.products)
    }

    // Shared by both carousel requests: any failure hides the carousel and is only logged.
    private fun onGetCarouselProductsFailure(throwable: Throwable) {
        state.hideCarousel.call()
        Timber.d("Carousel error -> $throwable")
    }

    fun onGetEmptyCartProductsSuccess(result: Search<ProductDetails>) {
        _carouselEmptyCartProducts.value = result.products
        sendSearchlightProductListViewedEvent(result.products)
    }

    fun getPaymentWallAvailableMethods(): List<String> =
        remoteConfig.paymentWallAvailableMethods

    fun getSponsoredDetailsUrl(): String? = remoteConfig.getSponsoredMoreInformationUrl()
    fun isGooglePayReady(paymentClient: PaymentsClient) =
        googlePayProvider.isGooglePayReady(paymentClient)

    override fun onHideCheckoutProgressDialog() {
        state.hideCheckoutProgressDialog.postValue(null)
    }

    // Called from onCartStateChanged on each change of the item set, so each change starts a new
    // request alongside any still running.
    fun getIxleraRecommendationProducts() {
        val bestsellersCall = bestsellersUseCase.getBestsellers()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
        subs.add(
            bestsellersCall
                .subscribe(
                    { onGetBestsellersProductsSuccess(it) },
                    { onGetCarouselProductsFailure(it) }
                )
        )
    }

    // The result is ignored here. An error is shown as a service error only while no cart has been
    // loaded; otherwise it is dropped.
    fun updateCart() {
        val cartUpdate = cartProvider.refresh()
            .subscribe({}, { error: Throwable? ->
                if (cart == null) {
                    state.showServiceError.postValue(error)
                }
            })
        subs.add(cartUpdate)
    }

    // Hands the payment data to the provider with the selected method's code name, the current
    // cart and the stored method list.
    fun handleGooglePayOkResult(paymentData: PaymentData) {
        googlePayProvider.handleGooglePayOkResult(paymentData, selectedPaymentMethod?.codeName, cart, state.paymentMethodList.value)
    }

    // Needs a stored transaction id; without one nothing is sent. Errors hide the dialog and are
    // shown.
    fun verifyToken(token: String) {
        Timber.d("Google Pay -> verify token")

        nativePaymentState.transactionId.value?.let {
            // The payment helper wraps the token into a JSON body, which is checked against the
            // stored transaction id. The outcome is handled by onCheckTokenSuccess.
            googlePayPaymentUseCase
                .verifyToken(it, nativePaymentHelper.prepareJsonBodyForVerifyToken(token))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { response ->
                        onCheckTokenSuccess(
                            response
                        )
                    },
                    { error ->
                        state.hideCheckoutProgressDialog.postValue(null)
                        state.showActionError.postValue(error)
                    }
                )
        }
    }

    // Each call adds another subscription to subs, which lasts until onCleared.
    fun observeDiscountCode() {
        subs.add(
            discountCodeProvider.bus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { welcomeDiscountCode.value = it }, {}
                )
        )
    }

    fun showUserCards(): Boolean = remoteConfig.showUserSavedCards()

    fun startCheckoutAfterLogin() {
        startCheckoutProcess(null)
    }

    // Entry of the native checkout, and it first marks the transaction as not native. A call with
    // no input and no retry resets the retry counter. Without a cart UUID nothing more happens.
    // With no input and no known email, the user is asked to authenticate with the
    // continue-with-email option. Otherwise the input, null included, replaces the stored one, the
    // progress bar is shown and preorder starts.
    fun startCheckoutProcess(cartCheckoutInput: CartCheckoutInput?, retryPayment: Boolean = false) {
        cartProvider.setNativeTransactionState(NativeTransactionState(false, false))

        if (!retryPayment && cartCheckoutInput == null) {
            checkoutRetryCounter = 0
        }

        cart?.cartUuid?.let { cartUuid ->
            if (cartCheckoutInput == null && userManager.getUser()?.email == null) {
                state.authenticateUser.postValue(CartAuthenticateUserSettings(showContinueWithEmail = true))
                return
            }

            state.cartCheckoutInput.value = cartCheckoutInput

            state.showProgressBar.call()

            sendFirebaseGoToPaymentEvent(cartUuid)

            preorder(cartUuid)
        }
    }

    private fun getIntentForCheckout(
        context: Activity,
        url: String,
        packageToBind: String?
    ): Intent {
        return CheckoutCustomTabActivity.startIntent(context, url, packageToBind)
    }

    // Opens the URL in CheckoutCustomTabActivity with the browser package CustomTabsHelper picks,
    // started for a result under the given request code.
    fun openCheckoutView(
        fragment: Fragment,
        url: String,
        checkoutRequestCode: Int
    ) {
        val requireActivity = fragment.requireActivity()
        val intent = getIntentForCheckout(requireActivity, url, CustomTabsHelper.getPackageNameToUse(requireActivity))

        fragment.startActivityForResult(
            intent,
            checkoutRequestCode
        )
    }

    // Reads orderId, intentionId, transactionId and errorCode from the redirect URL and reports
    // them with the success flag. Only Activity.RESULT_OK counts as success. With an order id, the
    // payment-in-progress flag is cleared and success is shown once a cart is available; without
    // one, success is shown at once. Any other result shows the failure and a payment wall error.
    fun onCheckoutComplete(url: String, result: Int) {
        Timber.d("PW -> on redirect: $url")
        val orderId = Uri.parse(url).getQueryParameter("orderId")
        val intentId = Uri.parse(url).getQueryParameter("intentionId")
        val transactionId = Uri.parse(url).getQueryParameter("transactionId")
        val errorCode = Uri.parse(url).getQueryParameter("errorCode")
        val isSuccess = result == Activity.RESULT_OK
        sendSearchlightAppPaymentWallResponseStatusEvent(isSuccess, errorCode, cart?.cartUuid, intentId, transactionId, orderId, url)

        if (result == Activity.RESULT_OK) {
            if (!orderId.isNullOrEmpty()) {
                preferencesStorage.setPaymentInProgress(false)
                // takeUntil emits each state up to and including the first one with a cart, then
                // completes, so the order is saved at most once. Earlier states without a cart are
                // skipped by the let.
                val cartStateObservable = cartProvider.cartBus
                    .takeUntil { it.cart != null }
                subs.add(
                    cartStateObservable.subscribe{ cartState ->
                        val cart = cartState.cart
                        cart?.let {
                            saveCartToOrder(it.cartUuid, orderId)
                            saveOrderAsGiftFlag(it)
                            saveLastTransaction(it, orderId)
                            state.showCheckoutPaymentSuccess.postValue(url)
                        }
                    }
                )
            } else {
                preferencesStorage.setPaymentInProgress(false)
                state.showCheckoutPaymentSuccess.postValue(url)
            }
        } else {
            state.showCheckoutPaymentFailure.postValue(url)
            state.showActionError.postValue(CartException.CartPaymentWallException)
        }
    }

    // Runs on the IO dispatcher: runStartPaymentCheckout checks out natively or opens the payment
    // wall, and posts its results with postValue.
    fun startPaymentCheckout(paymentMethod: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runStartPaymentCheckout(paymentMethod)
        }
    }

    // Creates an empty body on first use, then sets the number on it. Both steps use the LiveData
    // value setter and getter directly, so this has to run on the main thread. Changing the number
    // on an existing body does not notify observers.
    fun savePhoneNumber(number: String) {
        nativePaymentState.phoneAuthorizationBody.value?.let { }
            ?: run { nativePaymentState.phoneAuthorizationBody.value = PhoneAuthorizationBody() }
        nativePaymentState.phoneAuthorizationBody.value?.phoneNumber = number
    }

    // Needs both a transaction id and a phone body, though only the transaction id goes into the
    // request. Errors are dropped, and the progress dialog is hidden only on success.
    fun sendAuthorizationTokenToPhone() {
        Timber.d("Google Pay -> authorization token send to phone ")
        val transactionId = nativePaymentState.transactionId.value
        val phoneAuthorizationBody = nativePaymentState.phoneAuthorizationBody.value
        // The server sends the code (verifications/send); on TOKEN the code is asked for.
        if (transactionId != null && phoneAuthorizationBody != null) {
            googlePayPaymentUseCase
                .resendTokenAuthorizationOnPhoneNumber(transactionId)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { response ->
                        onResendTokenSuccess(response)
                        if (response.decision == PhoneTokenAuthorizationSendDecision.TOKEN) nativePaymentState.openTokenEntryFragment.call()
                    },
                    { }
                )
        }
    }

    // Same request without the body check and without opening the entry screen; errors are
    // dropped.
    fun resendAuthorizationTokenToPhone() {
        Timber.d("Google Pay -> resend authorization token send to phone ")

        nativePaymentState.transactionId.value?.let {
            googlePayPaymentUseCase
                .resendTokenAuthorizationOnPhoneNumber(it)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { response ->
                        onResendTokenSuccess(response)
                    },
                    { }
                )
        }
    }

    // Hides the checkout dialog for every decision; only TOKEN logs the resend event.
    private fun onResendTokenSuccess(response: PhoneTokenAuthorizationSendResponse) {
        Timber.d("Google Pay -> on resend token to phone success  $response")
        state.hideCheckoutProgressDialog.call()

        if (response.decision == PhoneTokenAuthorizationSendDecision.TOKEN) {
            firebaseEventsProvider.nativePaymentTokenCheckResend()
        }
    }

    // Does nothing unless the provider says the discount should be shown. Otherwise it republishes
    // the current code with only its visibility changed.
    fun showDiscountCodeView(show: Boolean) {
        if (discountCodeProvider.shouldShowDiscount()) {
            val welcomeDiscountCode = discountCodeProvider.bus.value
            discountCodeProvider.update(welcomeDiscountCode.copy(isVisible = show))
        }
    }

    fun isVatMossChooseDialogRequired() = vatMossManager.isVatMossChooseDialogRequired()

    fun isVatMossCartFooterVisible() = vatMossManager.isVatMossCartFooterVisible()

    fun getVatMossRateCartFooterString() = vatMossManager.getVatMossRateCartFooterString()

    fun getUserCountry(): String? = userCountryProvider.countryCode

    companion object {
        /**
         * Field name a payment method must list as required to count as a native Blik code method
         * in isNativeBlikCodeSelected.
         */
        private const val NATIVE_BLIK_CODE_FIELD = "blikCode"
        /**
         * Success and failure redirects given to payment init; the two differ only in the failure
         * flag.
         */
        private const val REDIRECT_SUCCESS_URL = "g2a://g2a.com?failure=0"
        private const val REDIRECT_FAILURE_URL = "g2a://g2a.com?failure=1"
        private const val SEARCHLIGHT_CART_SCREEN_NAME = "cart"
        private const val SEARCHLIGHT_SELECT_PAYMENT_METHOD_SCREEN_NAME = "selectPaymentMethod"
        private const val SEARCHLIGHT_DEFAULT_LIMIT = 20
        private const val SCREEN_VIEW_CART_NAME = "Cart"

        /**
         * Maps a redirect URL to an activity result: -1 (the value of Activity.RESULT_OK) for the
         * success redirect, 1 for the failure redirect and null otherwise. The success check runs
         * first, and contains() matches the constant anywhere, so extra parameters after it still
         * match. For example, the URI from prepareThankYouPageUri gives -1.
         */
        fun parseRedirectResult(url: String): Int? =
            when {
                url.contains(REDIRECT_SUCCESS_URL) -> -1
                url.contains(REDIRECT_FAILURE_URL) -> 1
                else -> null
            }
    }
}
