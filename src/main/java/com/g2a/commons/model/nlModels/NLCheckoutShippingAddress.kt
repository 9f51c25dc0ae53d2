/*
 * Models a checkout shipping address that Gson maps to and from JSON, with each property's JSON
 * name matching the property's own name and the street given as a list of strings.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Only type has a non-null default, "person"; every other field defaults to null, so an instance
 * built with no arguments carries just that type.
 */
data class NLCheckoutShippingAddress(
    @SerializedName("type") val type: String = "person",
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("street") val street: List<String>? = null,
    @SerializedName("postcode") val postcode: String? = null,
    @SerializedName("telephone") val telephone: String? = null,
    @SerializedName("firstname") val firstname: String? = null,
    @SerializedName("lastname") val lastname: String? = null,
) : NLBaseCheckoutShippingAddress()
