/*
 * Payment figures for order details, all nullable strings taken straight from JSON with no numbers
 * parsed. The fields match the order-history payment except for the missing completion time.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderReadyDetailsPayment(
	@SerializedName("paymentId") val paymentId: String?,
	@SerializedName("paymentFee") val paymentFee: String?,
	@SerializedName("discount") val discount: String?,
	@SerializedName("vat") val vat: String?,
	@SerializedName("shield") val shield: String?,
	@SerializedName("paymentMethod") val paymentMethod: String?,
	@SerializedName("paymentStatus") val paymentStatus: String?,
	@SerializedName("totalOrderPrice") val totalOrderPrice: String?
)
