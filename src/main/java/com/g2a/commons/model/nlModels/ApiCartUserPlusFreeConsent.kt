/*
 * Gson-mapped cart payload carrying one required marketing consent flag.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class ApiCartUserPlusFreeConsent(
	@SerializedName("marketingConsent")
	val marketingConsent: Boolean
)
