/*
 * Gson body of a checkout request, which ties a cart id, currency, email and context to the
 * success and failure URLs. The couponCode field and both address fields default to null, so
 * callers can leave them out.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

/**
 * Because billingAddress is declared as the base address type, any subclass of
 * NLBaseCheckoutShippingAddress fits here, such as NLCheckoutBillingBusinessAddress.
 */
data class NLCheckoutRequest(
    @SerializedName("cartId")
    val cartId: String,
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("couponCode")
    val couponCode: String? = null,
    @SerializedName("context")
    val context: NLCheckoutRequestsContext,
    @SerializedName("successUrl")
    val successUrl: String,
    @SerializedName("failureUrl")
    val failureUrl: String,
    @SerializedName("shippingAddress")
    val shippingAddress: NLCheckoutShippingAddress? = null,
    @SerializedName("billingAddress")
    val billingAddress: NLBaseCheckoutShippingAddress? = null
)
