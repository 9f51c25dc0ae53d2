/*
 * Holds one order from an order-history JSON response as Gson binds it. Keys come from
 * @SerializedName, and the nested payment, item and status values map to their own model classes.
 */
package com.g2a.commons.model.nlModels

import com.g2a.commons.model.MagentoDate
import com.google.gson.annotations.SerializedName

class NLOrderHistory(
	@SerializedName("transactionUuid") val transactionUuid: String,
	@SerializedName("orderId") val orderId: String,
	@SerializedName("currency") val currency: String,
	@SerializedName("isCancelable") val isCancelable: Boolean,
	@SerializedName("status") val status: NLOrderHistoryStatusEnum?,
	@SerializedName("createdAt") val createdAt: MagentoDate?,
	@SerializedName("payment") val payment: NLOrderHistoryPayment?,
	@SerializedName("items") val items: List<NLOrderHistoryItem>?,
	@SerializedName("totalPrice") val totalPrice: Double
)
