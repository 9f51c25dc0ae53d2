/*
 * Starts the cart's payment checkout for a chosen method and routes its outcome. It records
 * analytics and marks a payment as in progress. It then either opens the payment wall or builds a
 * CheckoutRequest from the cart, the payment-method list and the tracking and risk providers, and
 * subscribes to paymentUseCase.checkout. The reply goes to handleCheckoutResult and any error to
 * handleCheckoutError, both on observeOnScheduler.
 */
package com.g2a.feature.cart.viewModel

import android.os.Build
import com.g2a.commons.model.payment_method.CheckoutRequest
import com.g2a.commons.model.payment_method.CheckoutRequestContext
import com.g2a.commons.model.payment_method.PayException
import com.g2a.commons.model.payment_method.PaymentCheckout

internal suspend fun CartViewModel.runStartPaymentCheckout(paymentMethod: String) {
    firebaseEventsProvider.nativePaymentCheckoutCalled()
    // Both events are skipped when there is no cart or it has no UUID.
    cart?.cartUuid?.let {
        sendFirebasePayNowClickedEvent(it)
        sendFirebaseBeginCheckoutEvent(cart)
    }

    // The flag is set before the branch, so it is raised on the payment wall path too.
    preferencesStorage.setPaymentInProgress(true)

    // Native checkout runs only when remote config disables the payment wall and the method is not
    // available in it. With the wall enabled, every method goes to openPaymentWall.
    if (!remoteConfig.isPaymentWallEnabled && !isSelectedMethodAvailableInPaymentWall(paymentMethod)) {
        state.showCheckoutProgressDialog.postValue(null)

        val advertiseId = marketingTracker.lastAdvertiseId

        // Affiliate fields stay null when no advertise id has been recorded.
        val checkoutRequestContext = CheckoutRequestContext(
            clientVersion = "Android;" + commonConstants.BUILD_NAME + ";" + Build.VERSION.RELEASE,
            affiliateId = advertiseId?.affiliateId,
            affiliateAdId = advertiseId?.affiliateAdid,
            affiliateDs = advertiseId?.affiliateDs
        )

        val paymentIntentId = state.paymentMethodList.value?.paymentIntentionId

        // Native Google Pay or a selected native BLIK code makes this a payin checkout. The same
        // test decides whether a device session id is sent.
        val paymentType = if (isNativeGooglePayShouldShow(paymentMethod) || isNativeBlikCodeSelected()) "payin" else "g2apay"

        val checkoutRequest = CheckoutRequest(
            intentionId = paymentIntentId,
            type = paymentType,
            cartId = cart?.cartUuid,
            checksum = state.paymentMethodList.value?.checksum,
            failureUrl = "g2a://g2a.com?failure=1",
            returnUrl = "g2a://g2a.com?failure=0",
            method = paymentMethod,
            paymentSessionId = cart?.cartUuid,
            aldabexMobileUid = aldabexProvider.getAldabexMobileUid(),
            zenSessionId = zenControllerProvider.getStoredFingerprint(),
            context = checkoutRequestContext,
            // The device session id is only requested for native payments
            ckoSessionId = if (isNativeGooglePayShouldShow(paymentMethod) || isNativeBlikCodeSelected()) checkoutRiskProvider.getDeviceSessionId() else null,
            blikCode = nativePaymentState.blikCode.value
        )

        // doAfterTerminate hides the progress dialog after either success or error.
        subs.add(paymentUseCase.checkout(checkoutRequest)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .doAfterTerminate { state.hideCheckoutProgressDialog.postValue(null) }
            .subscribe(
                { result -> handleCheckoutResult(paymentMethod, result) },
                { error -> handleCheckoutError(error) }
            )
        )
    } else {
        openPaymentWall(paymentMethod)
    }
}

private fun CartViewModel.handleCheckoutResult(paymentMethod: String, result: PaymentCheckout) {
    if (isNativeGooglePayShouldShow(paymentMethod)) firebaseEventsProvider.nativePaymentPostCheckout()

    // Success needs both a cart and an order id. Otherwise a missing-data event is logged and a
    // generic action error is shown.
    if (cart != null && result.data.orderId != null) {
        firebaseEventsProvider.nativePaymentCheckoutSuccess()
        sendUseWebViewAldabexEvent()
        sendSearchlightContinueToPaymentEvent(result.data.orderId)
        cart?.let {
            saveLastTransaction(it, result.data.orderId!!)
        }

        // A native BLIK reply with a transaction id stores that id, marks the code correct and
        // asks the user to confirm, instead of opening a page.
        if (isNativeBlikCodeSelected() && result.data.transactionId != null) {
            nativePaymentState.transactionId.postValue(result.data.transactionId)
            nativePaymentState.isBlikCodeCorrect.postValue(true)
            showConfirmBlikDialog.postValue(true)
        } else {
            // With no checkout URL to open, the cart is refreshed, an error is shown and the
            // method returns early.
            if (result.data.url == null) {
                firebaseEventsProvider.nativePaymentCheckoutMissingData()
                updateCart()
                state.showActionError.postValue(null)
                return
            }
            state.openCheckoutPage.postValue(result.data.url)
        }
    } else {
        firebaseEventsProvider.nativePaymentCheckoutMissingData()
        state.showActionError.postValue(null)
    }
}

/**
 * The dialog is also hidden here. An incorrect BLIK code gets its own handler, and every other
 * error gets the generic one.
 */
private fun CartViewModel.handleCheckoutError(error: Throwable) {
    logError(error)
    state.hideCheckoutProgressDialog.postValue(null)

    when (error) {
        is PayException.PaytIncorrectBlikCodeException -> handleIncorrectBlikCodeException(error)
        else -> handleGenericCheckoutError()
    }
}
