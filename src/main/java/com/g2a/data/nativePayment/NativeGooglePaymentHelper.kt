/*
 * Builds the JSON requests the Google Pay API expects from a payment method's config and the
 * current price, turns the returned PaymentData into a token body, and creates the PaymentsClient.
 * setBaseParameters and setTransactionInfo fill mutable fields that the request builders only read
 * later, so they need to run before isReadyToPayRequest or getPaymentDataRequest.
 * getPaymentDataRequest nests cardPaymentMethod, which joins the base card method with the gateway
 * tokenization specification, and adds transaction and merchant info.
 */
package com.g2a.data.nativePayment

import android.app.Activity
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.googlePay.GooglePayAuthorizeResponse
import com.g2a.commons.model.googlePay.PaymentFlow
import com.g2a.commons.model.payment_method.PaymentMethod
import com.g2a.commons.model.payment_method.PaymentMethodList
import com.g2a.domain.provider.INativeGooglePaymentHelper
import com.g2a.domain.provider.IUserCountryProvider
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Base64

class NativeGooglePaymentHelper(private val userCountryProvider: IUserCountryProvider) : INativeGooglePaymentHelper {
    private var gatewayMerchantId: String? = null
    private var currencyCode: String? = null
    private var merchantName: String? = null
    private var paymentGatewayTokenizationName: String? = null
    private var allowedCardNetworks: List<String>? = null
    private var allowedCardAuthMethods: List<String>? = null
    private var price: String? = null

    /**
     * This is one shared instance: each request builder adds or replaces allowedPaymentMethods and
     * the other keys on it, then returns this same object.
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }
    /**
     * Being a getter, it builds a fresh object on each access, using the merchantName current at
     * that moment.
     */
    private val merchantInfo: JSONObject get() = JSONObject().put("merchantName", merchantName)
    private val googlePayPaymentCheckout = "checkout_googlepay"

    override fun getGooglePayCheckoutNativeMethodPayment(paymentMethodList: PaymentMethodList): PaymentMethod? {
        // Returns the first available method whose codeName is "checkout_googlepay", in the map's
        // iteration order, or null if none matches.
        return paymentMethodList.paymentIntentionAvailableMethods.values.firstOrNull {
            it.codeName == googlePayPaymentCheckout
        }
    }

    override fun getGooglePayPaymentCheckout(): String {
        return googlePayPaymentCheckout
    }

    /**
     * create base payment method for google pay payment
     */
    private fun baseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            put(
                "type", "CARD"
            )
            put(
                "parameters",
                JSONObject().apply {
                    // Both lists come from setBaseParameters, and they are still null before it
                    // runs.
                    put("allowedAuthMethods", JSONArray(allowedCardAuthMethods))
                    put("allowedCardNetworks", JSONArray(allowedCardNetworks))
                },
            )
        }
    }

    /**
     * Create card payment method and set tokenization specification.
     */
    private fun cardPaymentMethod(): JSONObject {
        val cardPaymentMethod = baseCardPaymentMethod()
        cardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification())
        return cardPaymentMethod
    }

    /**
     * Create payment method tokenization specification that may be used to create the token.
     */
    private fun gatewayTokenizationSpecification(): JSONObject {
        val paymentMethod = JSONObject()
        paymentMethod.put(
            "type",
            "PAYMENT_GATEWAY"
        )
        paymentMethod.put(
            "parameters",
            JSONObject(paymentGetawayTokenizationParameters()),
        )
        return paymentMethod
    }

    private fun paymentGetawayTokenizationParameters(): Map<String, String?> {
        // gatewayMerchantId is taken from the payment method's config in setBaseParameters.
        return mapOf(
            "gateway" to "checkoutltd",
            "gatewayMerchantId" to gatewayMerchantId,
        )
    }

    /**
     * Provide Google Pay API with the payment amount, currency and country code.
     */
    fun getTransactionInfo(): JSONObject {
        return JSONObject().apply {
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            // The country comes from the user country provider at call time, while price and
            // currency keep the last values given to setTransactionInfo.
            put("countryCode", userCountryProvider.countryCode)
            put("currencyCode", currencyCode)
        }
    }

    override fun is3dsFlowRequire(googlePayAuthorizeResponse: GooglePayAuthorizeResponse): PaymentFlow {
        // A response with no data or no redirectUrl is paid directly, and any redirectUrl means
        // the 3-D Secure step is needed.
        return if (googlePayAuthorizeResponse.data?.redirectUrl == null) {
            PaymentFlow.NORMAL
        } else if (googlePayAuthorizeResponse.data?.redirectUrl != null) {
            PaymentFlow.THREE_DS
        } else {
            PaymentFlow.CANCEL
        }
    }

    override fun isReadyToPayRequest(): JSONObject? {
        return try {
            baseRequest.apply {
                // The readiness check sends only the base card method, without the tokenization
                // specification, transaction info or merchant info.
                put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
            }
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Provide Google Pay API with information about the merchant and transaction.
     */
    override fun getPaymentDataRequest(): JSONObject? {
        // Any JSONException thrown while building the nested objects yields null instead of a
        // request.
        try {
            return baseRequest.apply {
                put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
                put("transactionInfo", getTransactionInfo())
                put("merchantInfo", merchantInfo)
            }
        } catch (e: JSONException) {
            return null
        }
    }

    override fun prepareJsonBodyForVerifyToken(token: String): JsonObject {
        // The body of the form {"token": token} is built with org.json and then parsed again, so
        // that it can be returned as a Gson JsonObject.
        return JsonParser.parseString(
            JSONObject().apply {
                put("token", token)
            }.toString()
        ).asJsonObject
    }

    override fun setBaseParameters(paymentMethod: PaymentMethod) {
        val allowedEthNetworks = mutableListOf<String>()
        val allowedEthAuthMethods = mutableListOf<String>()

        // A null config leaves every field as it was; otherwise each list is rebuilt and replaces
        // the previous one, and null card network entries are dropped.
        paymentMethod.config?.let { config ->
            merchantName = config.merchantName.toString()
            config.allowedCardNetworks?.forEach { item ->
                item?.let { allowedEthNetworks += it }
            }
            allowedCardNetworks = allowedEthNetworks
            config.allowedAuthMethods?.forEach { item ->
                allowedEthAuthMethods += item
            }
            allowedCardAuthMethods = allowedEthAuthMethods
            paymentGatewayTokenizationName = config.merchantName.toString()
            gatewayMerchantId = config.gatewayMerchantId.toString()
        }
    }

    override fun setTransactionInfo(totalPrice: String?, finalCurrencyCode: String?) {
        // Null arguments keep the previous price or currency, so values from an earlier call stay
        // in use.
        totalPrice?.let {
            this.price = it
        }
        finalCurrencyCode?.let {
            this.currencyCode = it
        }
    }

    override fun transformPaymentData(paymentData: PaymentData): JsonObject {
        // getJSONObject and getString throw JSONException when a key is missing, and nothing here
        // catches it.
        val paymentDataJson = JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData")
        val token = paymentDataJson.getJSONObject("tokenizationData").getString("token")
        // The raw token is swapped for its Base64 form, so a token "ab" becomes "YWI=", and the
        // payment method data is then wrapped under "tokenData".
        paymentDataJson.getJSONObject("tokenizationData").remove("token")
        paymentDataJson.getJSONObject("tokenizationData")
            .put(
                "token",
                Base64.getEncoder().encodeToString(token.toByteArray(Charsets.UTF_8)),
            )
        return JsonParser.parseString(JSONObject().put("tokenData", paymentDataJson).toString()).asJsonObject
    }

    override fun createPaymentClient(activity: Activity, commonConstants: CommonConstants): PaymentsClient {
        return Wallet.getPaymentsClient(
            activity,
            Wallet.WalletOptions.Builder().setEnvironment(
                if (commonConstants.BUILD_FLAVOUR == "prod") WalletConstants.ENVIRONMENT_PRODUCTION else WalletConstants.ENVIRONMENT_TEST,
            ).build(),
        )
    }

    companion object
}
