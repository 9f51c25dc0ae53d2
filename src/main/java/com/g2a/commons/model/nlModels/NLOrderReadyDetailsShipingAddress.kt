/*
 * Holds the delivery contact and address fields read by Gson. Each is nullable, so a partial or
 * empty address object still deserialises.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderReadyDetailsShipingAddress(
	@SerializedName("firstname") val firstname: String?,
	@SerializedName("lastname") val lastname: String?,
	@SerializedName("postcode") val postcode: String?,
	@SerializedName("street") val street: String?,
	@SerializedName("city") val city: String?,
	@SerializedName("country") val country: String?,
	@SerializedName("telephone") val telephone: String?,
	@SerializedName("email") val email: String?
)
