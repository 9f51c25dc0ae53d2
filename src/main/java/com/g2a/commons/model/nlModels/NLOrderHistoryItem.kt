/*
 * Describes one line of an order-history order as read by Gson. An unknown type string becomes
 * null rather than failing. A missing numeric key leaves purchasedKeys, availableKeys or the
 * prices at zero.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderHistoryItem(
	@SerializedName("itemId") val itemId: String,
	@SerializedName("type") val type: NLOrderItemType?,
	@SerializedName("purchasedKeys") val purchasedKeys: Int,
	@SerializedName("availableKeys") val availableKeys: Int,
	@SerializedName("itemPrice") val itemPrice: Double,
	@SerializedName("totalPrice") val totalPrice: Double,
	@SerializedName("product") val product: NLOrderHistoryItemProduct?,
	@SerializedName("ratingAvailability") val ratingAvailability: Boolean,
	@SerializedName("offerId") val offerId: String
)
