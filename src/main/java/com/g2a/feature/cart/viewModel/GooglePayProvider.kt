/*
 * Runs a native Google Pay purchase from the readiness check through backend checkout,
 * authorization and a transaction-status lookup, and reports each outcome through a registered
 * callback and the shared NativePaymentLiveDataState streams. The host sets a callback and a
 * device session ID, creates a PaymentsClient and checks readiness, and after the Google Pay sheet
 * returns OK it calls handleGooglePayOkResult to start the chain. The checkout response supplies a
 * transactionId, which drives authorization with the PaymentData stored in a field between those
 * two steps. Authorization then leads to a 3DS link, a failure, or a details fetch that opens
 * phone verification, the thank-you page or an error. Requests run on the "io" scheduler, results
 * are handled on the "mainThread" scheduler, and every subscription is added to one
 * CompositeSubscription. Request errors end in onGooglePayFailure, which records a silent
 * Crashlytics exception and shows an error.
 */
package com.g2a.feature.cart.viewModel

import android.app.Activity
import android.os.Build
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.GooglePayReadyStatus
import com.g2a.commons.model.cart.NativeTransactionState
import com.g2a.commons.model.googlePay.GooglePayAuthorizeResponse
import com.g2a.commons.model.googlePay.GooglePayExceptions
import com.g2a.commons.model.googlePay.GooglePayRequest
import com.g2a.commons.model.googlePay.NativePaymentStatus
import com.g2a.commons.model.googlePay.NativeTransactionInfoResponse
import com.g2a.commons.model.googlePay.PaymentFlow
import com.g2a.commons.model.payment_method.CheckoutRequest
import com.g2a.commons.model.payment_method.CheckoutRequestContext
import com.g2a.commons.model.payment_method.PaymentCheckout
import com.g2a.commons.model.payment_method.PaymentMethodList
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.provider.IAdvertisingIdTracker
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IAldabexProvider
import com.g2a.domain.provider.INativeGooglePaymentHelper
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.IZenControllerProvider
import com.g2a.domain.useCase.GooglePayPaymentUseCase
import com.g2a.domain.useCase.PaymentUseCase
import com.g2a.feature.cart.state.NativePaymentLiveDataState
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONObject
import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Built by injection. The two named schedulers decide where the checkout, authorize and details
 * requests run and where their subscribers handle the results.
 */
class GooglePayProvider @Inject constructor(
    private val cartProvider: ICartManager,
    private val nativePaymentHelper: INativeGooglePaymentHelper,
    private val googlePayPaymentUseCase: GooglePayPaymentUseCase,
    private val paymentUseCase: PaymentUseCase,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val preferencesStorage: IPreferencesStorage,
    private val remoteConfig: G2ARemoteConfig,
    private val marketingTracker: IAdvertisingIdTracker,
    private val aldabexProvider: IAldabexProvider,
    private val commonConstants: CommonConstants,
    private val zenControllerProvider: IZenControllerProvider,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler
) {
    /**
     * Holds the checkout, authorize and transaction-details subscriptions created below.
     */
    private val subs = CompositeSubscription()
    /**
     * Every use goes through a safe call, so progress, error and analytics events are dropped
     * while no callback is set.
     */
    private var callback: GooglePayCallback? = null
    /**
     * Read when a checkout starts and sent as ckoSessionId. It is not cleared afterwards, so later
     * checkouts reuse it until setDeviceSessionId replaces it.
     */
    private var cachedDeviceSessionId: String? = null
    /**
     * Set when a checkout starts and read by executeGooglePayAuthorize. It is cleared when
     * checkout fails or when authorization ends either way, so a later authorize cannot use stale
     * payment data.
     */
    private var pendingGooglePaymentData: PaymentData? = null

    /**
     * UI hooks for the host screen: progress dialog, error display, saving the last transaction
     * and analytics events.
     */
    interface GooglePayCallback {
        fun onShowCheckoutProgressDialog()
        fun onHideCheckoutProgressDialog()
        fun onShowActionError()
        fun onSaveLastTransaction(cart: Cart, orderId: String)
        fun onSendFirebasePayNowClickedEvent(cartId: String)
        fun onSendFirebaseBeginCheckoutEvent(cart: Cart)
        fun onSendUseWebViewAldabexEvent()
        fun onSendSearchlightContinueToPaymentEvent(orderId: String)
    }

    fun setCallback(callback: GooglePayCallback) {
        this.callback = callback
    }

    /**
     * Sets the device session ID sent with the next checkout request.
     */
    fun setDeviceSessionId(deviceSessionId: String?) {
        cachedDeviceSessionId = deviceSessionId
    }

    fun createPaymentClient(activity: Activity): PaymentsClient =
        nativePaymentHelper.createPaymentClient(activity, commonConstants)

    /**
     * Posts IN_PROGRESS first and then ACCEPTED or DECLINED from the asynchronous task result.
     */
    fun isGooglePayReady(paymentClient: PaymentsClient) {
        NativePaymentLiveDataState.isGooglePayReadyStatus.postValue(GooglePayReadyStatus.IN_PROGRESS)
        val isReadyToPayJson = nativePaymentHelper.isReadyToPayRequest()
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        paymentClient.isReadyToPay(request).addOnCompleteListener { task ->
            try {
                // getResult throws the ApiException when the task failed, which sends control to
                // the catch branch below.
                val ready: Boolean? = task.getResult(ApiException::class.java)
                // A null result posts nothing, so the status stays at IN_PROGRESS.
                ready?.let {
                    NativePaymentLiveDataState.isGooglePayReadyStatus.postValue(
                        if (it) GooglePayReadyStatus.ACCEPTED else GooglePayReadyStatus.DECLINED
                    )
                }
            } catch (exception: ApiException) {
                NativePaymentLiveDataState.isGooglePayReadyStatus.postValue(GooglePayReadyStatus.DECLINED)
                Timber.e(
                    "Google pay -> isReadyToPay failed $exception, ${exception.status}",
                    exception
                )
            }
        }
    }

    /**
     * Supplies the JSON request for the Google Pay sheet. It may be null, and the caller must
     * handle that.
     */
    fun getPaymentDataRequest(): JSONObject? = nativePaymentHelper.getPaymentDataRequest()

    /**
     * Entry point after the Google Pay sheet returns payment data. A null selectedPaymentMethod
     * falls back to the helper's Google Pay checkout method name, the same value
     * isNativeGooglePayShouldShow compares against.
     */
    fun handleGooglePayOkResult(
        paymentData: PaymentData,
        selectedPaymentMethod: String?,
        cart: Cart?,
        paymentMethodList: PaymentMethodList?
    ) {
        pendingGooglePaymentData = paymentData
        if (selectedPaymentMethod != null) {
            executeGooglePayCheckout(paymentData, selectedPaymentMethod, cart, paymentMethodList)
        } else {
            executeGooglePayCheckout(
                paymentData,
                nativePaymentHelper.getGooglePayPaymentCheckout(),
                cart,
                paymentMethodList
            )
        }
    }

    private fun executeGooglePayCheckout(
        paymentData: PaymentData,
        paymentMethod: String,
        cart: Cart?,
        paymentMethodList: PaymentMethodList?
    ) {
        pendingGooglePaymentData = paymentData
        callback?.onShowCheckoutProgressDialog()

        val deviceSessionId = cachedDeviceSessionId
        val adInfo = marketingTracker.lastAdvertiseId
        // clientVersion joins platform, build name and OS release with semicolons. For example,
        // BUILD_NAME "5.0" on release "14" gives "Android;5.0;14". The affiliate fields are null
        // when no advertising info has been recorded.
        val checkoutRequestContext = CheckoutRequestContext(
            clientVersion = "Android;${commonConstants.BUILD_NAME};${Build.VERSION.RELEASE}",
            affiliateId = adInfo?.affiliateId,
            affiliateAdId = adInfo?.affiliateAdid,
            affiliateDs = adInfo?.affiliateDs
        )

        // cartUuid fills both cartId and paymentSessionId. A null cart or payment method list
        // leaves those fields null, and the request is still sent.
        val checkoutRequest = CheckoutRequest(
            intentionId = paymentMethodList?.paymentIntentionId,
            type = "payin",
            cartId = cart?.cartUuid,
            checksum = paymentMethodList?.checksum,
            failureUrl = "g2a://g2a.com?failure=1",
            returnUrl = "g2a://g2a.com?failure=0",
            method = paymentMethod,
            paymentSessionId = cart?.cartUuid,
            aldabexMobileUid = aldabexProvider.getAldabexMobileUid(),
            zenSessionId = zenControllerProvider.getStoredFingerprint(),
            context = checkoutRequestContext,
            ckoSessionId = deviceSessionId,
            blikCode = null
        )

        // doAfterTerminate hides the progress dialog after both success and error, so the dialog
        // shown above never stays open once the request ends.
        val subscription = paymentUseCase.checkout(checkoutRequest)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .doAfterTerminate { callback?.onHideCheckoutProgressDialog() }
            .subscribe(
                { checkout: PaymentCheckout ->
                    firebaseEventsProvider.nativePaymentPostCheckout()
                    // The checkout call can succeed and still count as a failure here, because the
                    // flow needs both the cart and an orderId to continue.
                    if (cart != null && checkout.data.orderId != null) {
                        onGooglePayCheckoutSuccess(checkout, cart)
                    } else {
                        firebaseEventsProvider.nativePaymentCheckoutMissingData()
                        onGooglePayCheckoutFailure(Throwable("Missing orderId or cart data"))
                    }
                },
                { exception: Throwable ->
                    onGooglePayCheckoutFailure(exception)
                }
            )
        subs.add(subscription)
    }

    /**
     * Clears the stored PaymentData so no authorize call can run for this failed checkout.
     */
    private fun onGooglePayCheckoutFailure(exception: Throwable) {
        Timber.e("Google Pay -> checkout failure: $exception")
        pendingGooglePaymentData = null
        onGooglePayFailure(exception, GooglePayRequest.CHECKOUT_POST)
    }

    /**
     * Receives the PaymentCheckout as Any and reads its nested data fields by name. Each field
     * lookup catches its own exception, so a missing transactionId does not stop orderId from
     * being read, and the reverse.
     */
    private fun onGooglePayCheckoutSuccess(data: Any, cart: Cart) {
        Timber.d("Google Pay -> checkout success: $data")

        // Extract transactionId and orderId from the checkout's data using reflection
        var transactionId: String? = null
        var orderId: String? = null
        
        data?.let { dataObj ->
            try {
                val dataField = dataObj.javaClass.getDeclaredField("data")
                dataField.isAccessible = true
                val dataObjValue = dataField.get(dataObj)
                
                if (dataObjValue != null) {
                    // Try to get transactionId
                    try {
                        val transactionIdField = dataObjValue.javaClass.getDeclaredField("transactionId")
                        transactionIdField.isAccessible = true
                        val value = transactionIdField.get(dataObjValue)
                        transactionId = (value as? String)
                    } catch (exception: Exception) {
                        // Field doesn't exist or is not accessible
                    }
                    
                    // Try to get orderId
                    try {
                        val orderIdField = dataObjValue.javaClass.getDeclaredField("orderId")
                        orderIdField.isAccessible = true
                        val value = orderIdField.get(dataObjValue)
                        orderId = (value as? String)
                    } catch (exception: Exception) {
                        // Field doesn't exist or is not accessible
                    }
                }
            } catch (exception: Exception) {
                // Reflection failed, values remain null
            }
        }
        
        // The posted transactionId is read back from this stream by getNativeTransactionDetails
        // after authorization.
        if (transactionId != null) {
            NativePaymentLiveDataState.transactionId.postValue(transactionId as String?)
        } else {
            Timber.e("Google Pay -> checkout success, but transactionId is null")
        }
        
        if (orderId != null) {
            NativePaymentLiveDataState.orderId.postValue(orderId as String?)
        } else {
            Timber.e("Google Pay -> checkout success, but orderId is null")
        }
        firebaseEventsProvider.nativePaymentCheckoutSuccess()
        callback?.onSendUseWebViewAldabexEvent()
        // The last transaction is saved and the Searchlight event sent only when orderId was
        // found. The Aldabex event above is sent either way.
        if (orderId != null) {
            callback?.onSaveLastTransaction(cart, orderId)
            callback?.onSendSearchlightContinueToPaymentEvent(orderId)
        }
        // Without a transactionId the chain stops here. No authorize call is made and no error is
        // shown, and the progress dialog has already been hidden by doAfterTerminate.
        if (transactionId != null) {
            executeGooglePayAuthorize(transactionId)
        }
    }

    /**
     * Authorization needs the transactionId from checkout and the PaymentData stored when checkout
     * began, converted by the helper. Success and error both clear the stored data before moving
     * on.
     */
    private fun executeGooglePayAuthorize(transactionResponse: String) {
        val paymentData = pendingGooglePaymentData
        if (paymentData != null) {
            val subscription = googlePayPaymentUseCase.authorize(
                transactionResponse,
                nativePaymentHelper.transformPaymentData(paymentData)
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { result: GooglePayAuthorizeResponse ->
                        pendingGooglePaymentData = null
                        onGooglePaySuccess(result)
                    },
                    {
                        pendingGooglePaymentData = null
                        onGooglePayFailure(
                            Throwable("Cannot authorize google pay transaction."),
                            GooglePayRequest.AUTHORIZE
                        )
                    }
                )
            subs.add(subscription)
        } else {
            // Reached when the stored PaymentData was already cleared or never set. This is
            // reported as an AUTHORIZE failure.
            onGooglePayFailure(
                Throwable("Missing PaymentData ($paymentData) or transactionId($transactionResponse) for Google Pay authorization."),
                GooglePayRequest.AUTHORIZE
            )
        }
    }

    /**
     * Common failure sink for all request steps. It records the mapped Crashlytics exception,
     * triggers hideVerificationFragments, hides the progress dialog and shows the action error.
     */
    private fun onGooglePayFailure(throwable: Throwable, request: GooglePayRequest) {
        Timber.d("Google Pay -> auth failure google pay $throwable")
        sendSilentCrashToCrashlytics(request)
        NativePaymentLiveDataState.hideVerificationFragments.call()
        callback?.onHideCheckoutProgressDialog()
        callback?.onShowActionError()
    }

    /**
     * The helper sorts the authorize response into one of three flows. Only NORMAL continues to
     * the transaction-details request. THREE_DS hands a redirect link to the UI, and CANCEL is
     * treated as an authorize failure.
     */
    private fun onGooglePaySuccess(googlePayAuthorizeResponse: GooglePayAuthorizeResponse) {
        Timber.d("Google Pay -> auth success  google pay $googlePayAuthorizeResponse")
        when (nativePaymentHelper.is3dsFlowRequire(googlePayAuthorizeResponse)) {
            PaymentFlow.NORMAL -> {
                getNativeTransactionDetails()
                firebaseEventsProvider.nativePaymentAuthorizeGoogle()
            }

            PaymentFlow.THREE_DS -> {
                // redirectUrl may be null, and it is posted unchanged.
                set3dsVerificationUrl(googlePayAuthorizeResponse.data?.redirectUrl)
                firebaseEventsProvider.nativePaymentC3DSOpened()
            }

            PaymentFlow.CANCEL -> {
                onGooglePayFailure(
                    Throwable("Cannot authorize google pay transaction."),
                    GooglePayRequest.AUTHORIZE
                )
            }
        }
    }

    /**
     * Uses the transactionId last posted to the shared state during checkout success. When that
     * value is null, no details request is made.
     */
    private fun getNativeTransactionDetails() {
        val subscription = NativePaymentLiveDataState.transactionId.value?.let {
            googlePayPaymentUseCase.getNativeTransactionDetails(it)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { result: NativeTransactionInfoResponse ->
                        onGetNativeTransactionDetailsSuccess(result)
                    },
                    {
                        // Any error from the details request, whatever its cause, is reported as a
                        // TRANSACTION_DETAILS failure with a fixed message.
                        onGooglePayFailure(
                            Throwable("Cannot get google pay transaction details."),
                            GooglePayRequest.TRANSACTION_DETAILS
                        )
                    }
                )
        }
        subs.add(subscription)
    }

    private fun onGetNativeTransactionDetailsSuccess(nativeTransactionInfoResponse: NativeTransactionInfoResponse) {
        Timber.d("Google Pay -> get native transaction details $nativeTransactionInfoResponse")
        onNativePaymentStatusAction(nativeTransactionInfoResponse)
    }

    /**
     * Checks the verification path first. It is taken only when tokenVerificationRequired is true,
     * ssRequestId is present and the status is not COMPLETE, and it returns early. Otherwise a
     * COMPLETE status opens the thank-you page, and anything else, including missing details,
     * records a crash and shows an error. For example, tokenVerificationRequired true with status
     * COMPLETE goes to the thank-you page.
     */
    private fun onNativePaymentStatusAction(nativeTransactionInfoResponse: NativeTransactionInfoResponse) {
        val isVerificationNeeded =
            nativeTransactionInfoResponse.transactionDetails?.tokenVerificationRequired == true
        if (isVerificationNeeded) {
            nativeTransactionInfoResponse.transactionDetails?.ssRequestId?.let {
                if (nativeTransactionInfoResponse.transactionDetails?.statusMapped != NativePaymentStatus.COMPLETE) {
                    // The phone-verification screen is opened before the ssRequestId is posted.
                    // The ssRequestId is non-null here, so saveSsRequestId always posts it.
                    NativePaymentLiveDataState.openPhoneVerificationFragment.call()
                    saveSsRequestId(nativeTransactionInfoResponse)
                    firebaseEventsProvider.nativePaymentTransactionDetailsSsFlow()
                    return
                }
            }
        }

        val paymentStatus = nativeTransactionInfoResponse.transactionDetails?.statusMapped
        if (paymentStatus == NativePaymentStatus.COMPLETE) {
            NativePaymentLiveDataState.openThankYouPageFragment.call()
            firebaseEventsProvider.nativePaymentTransactionDetailsComplete()
        } else {
            // This branch records the crash and shows the error directly instead of going through
            // onGooglePayFailure. It hides the waiting-for-payment fragment rather than the
            // verification fragments.
            sendSilentCrashToCrashlytics(GooglePayRequest.TRANSACTION_DETAILS)
            NativePaymentLiveDataState.hideWaitingForPaymentFragment.call()
            callback?.onShowActionError()
        }
    }

    /**
     * Posts nothing when transactionDetails or ssRequestId is null.
     */
    private fun saveSsRequestId(nativeTransactionInfoResponse: NativeTransactionInfoResponse) {
        nativeTransactionInfoResponse.transactionDetails?.ssRequestId?.let {
            NativePaymentLiveDataState.ssRequestId.postValue(it)
        }
    }

    /**
     * Maps each request kind to a fixed exception object, so Crashlytics groups failures by step.
     * The when is used as an expression with no else, so adding a GooglePayRequest value requires
     * a new branch here.
     */
    private fun sendSilentCrashToCrashlytics(request: GooglePayRequest) {
        FirebaseCrashlytics.getInstance().recordException(
            when (request) {
                GooglePayRequest.CHECKOUT_POST -> GooglePayExceptions.NativePaymentPostCheckoutFailure
                GooglePayRequest.AUTHORIZE -> GooglePayExceptions.NativePaymentAuthorizeGoogleFailure
                GooglePayRequest.TRANSACTION_DETAILS -> GooglePayExceptions.NativePaymentTransactionDetailsFailure
                GooglePayRequest.VERIFICATION_STATUS -> GooglePayExceptions.NativePaymentVerificationStatusTokenFailure
                GooglePayRequest.TOKEN_CHECKED -> GooglePayExceptions.NativePaymentTokenCheckFailure
                GooglePayRequest.CANCELLATION -> GooglePayExceptions.NativePaymentCancelledTransactionFailure
                GooglePayRequest.RESEND_TOKEN -> GooglePayExceptions.NativePaymentTokenCheckResendFailure
            }
        )
    }

    /**
     * True only when the method matches the helper's Google Pay checkout method and remote config
     * enables native Google Pay.
     */
    fun isNativeGooglePayShouldShow(paymentMethod: String): Boolean =
        paymentMethod == nativePaymentHelper.getGooglePayPaymentCheckout() &&
            remoteConfig.getIsNativeGooglePayEnabled()

    /**
     * Marks the cart's transaction as native and not cancelled, and sets the payment-in-progress
     * preference. It then posts null to openGooglePayNativePayment as a trigger for the UI to open
     * the Google Pay sheet.
     */
    fun onPressContinueWithNativeGooglePay(cart: Cart?) {
        cartProvider.setNativeTransactionState(NativeTransactionState(isNative = true, isCancel = false))
        firebaseEventsProvider.nativePaymentCheckoutCalled()
        
        val cartId = cart?.cartUuid
        // The pay-now and begin-checkout events are sent only when the cart and its cartUuid are
        // non-null. The state changes and the sheet trigger happen either way.
        if (cartId != null) {
            callback?.onSendFirebasePayNowClickedEvent(cartId)
            cart?.let { callback?.onSendFirebaseBeginCheckoutEvent(it) }
        }
        
        preferencesStorage.setPaymentInProgress(true)
        NativePaymentLiveDataState.openGooglePayNativePayment.postValue(null)
    }

    /**
     * Posts the 3DS redirect link to the shared state. A null url is posted as-is.
     */
    private fun set3dsVerificationUrl(url: String?) {
        NativePaymentLiveDataState.open3dsVerificationLink.postValue(url)
    }

    companion object
}
