/*
 * Token decisions read by Gson from JSON strings; for example, "invalidToken" becomes
 * INVALID_TOKEN.
 */
package com.g2a.data.entity.google_pay

import com.google.gson.annotations.SerializedName

enum class TokenDecisionDTO {

	@SerializedName("invalidToken")
	INVALID_TOKEN,

	@SerializedName("review")
	REVIEW,

	@SerializedName("decline")
	DECLINE,

	@SerializedName("approve")
	APPROVE
}
