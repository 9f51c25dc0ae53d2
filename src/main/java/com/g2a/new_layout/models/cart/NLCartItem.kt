/*
 * Holds one cart row as Gson reads it from JSON, each property bound to its key by
 * @SerializedName. The row links to a product and an auction object, and carries its amounts as
 * strings, so any arithmetic needs parsing first.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

/**
 * Gson fills properties by reflection, so a missing key can leave even a non-null property such as
 * price null at runtime.
 */
data class NLCartItem(
	@SerializedName("id")
	val id: String,
	@SerializedName("product")
	val product: NLCartProduct,
	@SerializedName("auction")
	val auction: NLCartAuction,
	@SerializedName("quantity")
	val quantity: Int,
	@SerializedName("price")
	val price: String,
	@SerializedName("finalPrice")
	val finalPrice: String,
	@SerializedName("netRowTotal")
	val netRowTotal: String,
	@SerializedName("rowTotal")
	val rowTotal: String,
	@SerializedName("invalidationCodes")
	val invalidationCodes: List<String>?,
	@SerializedName("basePrice")
	val basePrice: String?,
	@SerializedName("baseFinalPrice")
	val baseFinalPrice: String?,
	@SerializedName("baseNetRowTotal")
	val baseNetRowTotal: String?,
	@SerializedName("baseRowTotal")
	val baseRowTotal: String?,
	@SerializedName("suggestedPrice")
	val suggestedPrice: Double?,
	@SerializedName("youSavedPercent")
	val youSavedPercent: Int?,
	@SerializedName("globalDiscount")
	val globalDiscount: Boolean?,
	@SerializedName("context")
	val context: String?
)
