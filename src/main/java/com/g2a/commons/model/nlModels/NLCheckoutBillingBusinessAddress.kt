/*
 * Gson model for a company billing address, extending NLBaseCheckoutShippingAddress so it can be
 * passed wherever that base type is expected.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an instance can be built with no arguments; type defaults to
 * "company", and street is a mutable list of strings.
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
        val street: MutableList<String>? = null,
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

) : NLBaseCheckoutShippingAddress()
