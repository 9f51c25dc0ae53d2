/*
 * Gson model of a company billing address, sent as the billing address of a checkout request.
 * Every field has a default, so callers can set only the fields they have by name. The type field
 * is preset to "company" unless a caller passes another value.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

/**
 * Extending NLBaseCheckoutShippingAddress lets this class fill NLCheckoutRequest.billingAddress,
 * which is declared with that base type.
 */
data class NLCheckoutBillingBusinessAddress(
    @SerializedName("taxNumber")
    val taxNumber: String? = null,
    @SerializedName("type")
    val type: String = "company",
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("street")
    val street: List<String>? = null,
    @SerializedName("postcode")
    val postcode: String? = null,
    @SerializedName("company")
    val company: String? = null,
    @SerializedName("telephone")
    val telephone: String? = null,
    @SerializedName("firstname")
    val firstname: String? = null,
    @SerializedName("lastname")
    val lastname: String? = null
): NLBaseCheckoutShippingAddress()
