/*
 * Identifies a seller by customer id, with an optional username.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderHistorySeller(
	@SerializedName("customerId") val customerId: String,
	@SerializedName("username") val username: String?
)
