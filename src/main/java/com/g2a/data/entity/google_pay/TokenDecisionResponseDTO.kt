/*
 * Gson target holding the one decision returned for a token.
 */
package com.g2a.data.entity.google_pay

import com.google.gson.annotations.SerializedName

data class TokenDecisionResponseDTO(

	@SerializedName("decision")
	val decision: TokenDecisionDTO
)
