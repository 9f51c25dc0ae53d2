/*
 * Groups the order total, subtotal and shipping cost, each kept as nullable text.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderReadyDetailsPrice(
	@SerializedName("total") val total: String?,
	@SerializedName("subtotal") val subtotal: String?,
	@SerializedName("shipping") val shipping: String?
)
