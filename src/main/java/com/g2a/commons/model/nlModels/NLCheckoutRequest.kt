/*
 * Carries the checkout request body that Gson turns into JSON. Each key is pinned by
 * @SerializedName, so renaming a property keeps its key.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Only the coupon and the three address objects are optional and default to null. Cart, currency,
 * email, context and both redirect URLs must always be given.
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

    @SerializedName("parcelLockerAddress")
    val parcelLockerAddress: NLCheckoutParcelLockerAddress? = null,

    @SerializedName("billingAddress")
    val billingAddress: NLBaseCheckoutShippingAddress? = null
)
