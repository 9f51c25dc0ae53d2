/*
 * Supports a Google Pay flow. It builds JSON request objects for the readiness check and for
 * payment data, and picks the Google Pay method from a PaymentMethodList. It sets transaction and
 * base parameters, turns the returned PaymentData or a token into Gson JsonObjects, and maps an
 * authorize response to a PaymentFlow. It also creates a PaymentsClient for an Activity.
 */
package com.g2a.domain.provider

import android.app.Activity
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.googlePay.GooglePayAuthorizeResponse
import com.g2a.commons.model.googlePay.PaymentFlow
import com.g2a.commons.model.payment_method.PaymentMethod
import com.g2a.commons.model.payment_method.PaymentMethodList
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.JsonObject
import org.json.JSONObject

interface INativeGooglePaymentHelper {

    /**
     * The two request builders return nullable org.json objects, while the converters below return
     * a non-null Gson JsonObject, so callers handle two JSON libraries.
     */
    fun getPaymentDataRequest(): JSONObject?
    fun getGooglePayCheckoutNativeMethodPayment(paymentMethodList: PaymentMethodList): PaymentMethod?
    fun setTransactionInfo(totalPrice: String?, finalCurrencyCode: String?)
    fun transformPaymentData(paymentData: PaymentData): JsonObject
    fun prepareJsonBodyForVerifyToken(token: String): JsonObject
    fun setBaseParameters(paymentMethod: PaymentMethod)
    fun is3dsFlowRequire(googlePayAuthorizeResponse: GooglePayAuthorizeResponse): PaymentFlow
    fun createPaymentClient(activity: Activity, commonConstants: CommonConstants): PaymentsClient

    fun getGooglePayPaymentCheckout(): String
    fun isReadyToPayRequest(): JSONObject?
}
