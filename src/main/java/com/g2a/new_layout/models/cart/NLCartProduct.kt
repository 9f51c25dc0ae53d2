/*
 * Describes the product inside a cart row, read by Gson through its @SerializedName keys. Its id
 * is a Long, while the cart row's own id is a String.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class NLCartProduct(
	@SerializedName("id")
	val id: Long,
	@SerializedName("slug")
	val slug: String,
	@SerializedName("name")
	val name: String,
	@SerializedName("sku")
	val sku: String?,
	@SerializedName("type")
	val type: String?,
	@SerializedName("isPreorder")
	val isPreorder: Boolean,
	@SerializedName("preorderReleaseDate")
	val preorderReleaseDate: String?,
	@SerializedName("image")
	val image: String?
)
