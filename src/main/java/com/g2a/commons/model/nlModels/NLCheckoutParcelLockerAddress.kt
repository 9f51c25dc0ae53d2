/*
 * Gson model for a parcel locker delivery address, extending NLBaseCheckoutShippingAddress so it
 * can be used wherever that base type is expected.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Name, country, city, street and postcode have no defaults, while the Kotlin names postCode,
 * firstName and lastName map to lowercase JSON keys.
 */
data class NLCheckoutParcelLockerAddress(
        @SerializedName("name")
        val name: String,
        @SerializedName("countryCode")
        val countryCode: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("street")
        val street: MutableList<String>,
        @SerializedName("postcode")
        val postCode: String,
        @SerializedName("telephone")
        val telephone: String? = null,
        @SerializedName("firstname")
        val firstName: String? = null,
        @SerializedName("lastname")
        val lastName: String? = null,
) : NLBaseCheckoutShippingAddress()
