/*
 * Gson target holding the one decision a phone token authorization send returns.
 */
package com.g2a.data.entity.google_pay

import com.google.gson.annotations.SerializedName

data class PhoneTokenAuthorizationSendResponseDTO(

	@SerializedName("decision")
	val decision: PhoneTokenAuthorizationSendDecisionDTO
)
