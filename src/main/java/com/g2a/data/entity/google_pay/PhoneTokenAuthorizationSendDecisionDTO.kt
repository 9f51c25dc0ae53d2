/*
 * Four send decisions, which Gson reads from lowercase JSON strings such as "token" or "approve".
 */
package com.g2a.data.entity.google_pay

import com.google.gson.annotations.SerializedName

enum class PhoneTokenAuthorizationSendDecisionDTO {

	@SerializedName("token")
	TOKEN,

	@SerializedName("review")
	REVIEW,

	@SerializedName("decline")
	DECLINE,

	@SerializedName("approve")
	APPROVE
}
