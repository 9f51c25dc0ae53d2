/*
 * Gson-mapped body for a cart update request. Every field except source defaults to null, so
 * callers set only what they change, and source defaults to "mobile".
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class ApiCartUpdateRequest(

	@SerializedName("quantity")
	val quantity: Int? = null,

	@SerializedName("shippingMethodId")
	val shippingMethodId: String? = null,

	@SerializedName("source")
	val source: String = "mobile",

	@SerializedName("giveAsGift")
	val giveAsGift: ApiCartGAAGRequest? = null,

	@SerializedName("disableGiveAsAGift")
	val disableGiveAsAGift: Boolean? = null

	)
