/*
 * Holds the payment summary of an order-history order. Every amount, including fee, discount, vat
 * and total, stays as the nullable string Gson read. Any arithmetic needs parsing by the caller.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderHistoryPayment(
	@SerializedName("paymentFee") val paymentFee: String?,
	@SerializedName("discount") val discount: String?,
	@SerializedName("vat") val vat: String?,
	@SerializedName("shield") val shield: String?,
	@SerializedName("paymentMethod") val paymentMethod: String?,
	@SerializedName("paymentStatus") val paymentStatus: String?,
	@SerializedName("totalOrderPrice") val totalOrderPrice: String?,
	@SerializedName("paymentId") val paymentId: String?,
	@SerializedName("paymentCompletedAt") val paymentCompletedAt: String?
)
