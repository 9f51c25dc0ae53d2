/*
 * Describes one shipping option as Gson reads it from JSON. itemsIds holds strings, the same type
 * as a cart row's id, and packages nests further package objects.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

/**
 * Every property except id, name and methodId is nullable, so callers must handle a missing total,
 * delivery time or package list.
 */
data class NLCartShippingMethod(
	@SerializedName("id")
	val id: String,
	@SerializedName("itemsIds")
	val itemsIds: List<String>?,
	@SerializedName("name")
	val name: String,
	@SerializedName("methodId")
	val methodId: String,
	@SerializedName("total")
	val total: String?,
	@SerializedName("baseTotal")
	val baseTotal: String?,
	@SerializedName("deliveryTimeFrom")
	val deliveryTimeFrom: String?,
	@SerializedName("deliveryTimeTo")
	val deliveryTimeTo: String?,
	@SerializedName("deliveryTimeMeasure")
	val deliveryTimeMeasure: String?,
	@SerializedName("packages")
	val packages: List<NLCartShippingMethodPackage>?
)
