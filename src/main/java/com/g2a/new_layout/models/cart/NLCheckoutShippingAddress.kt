/*
 * Carries a shipping address as a Gson-mapped subtype of NLBaseCheckoutShippingAddress. Every
 * field except type is nullable and defaults to null, so callers set only the parts they have, and
 * type defaults to "person".
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class NLCheckoutShippingAddress(
    @SerializedName("type")
    val type: String = "person",
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("street")
    val street: List<String>? = null,
    @SerializedName("postcode")
    val postcode: String? = null,
    @SerializedName("telephone")
    val telephone: String? = null,
    @SerializedName("firstname")
    val firstname: String? = null,
    @SerializedName("lastname")
    val lastname: String? = null
) : NLBaseCheckoutShippingAddress()
