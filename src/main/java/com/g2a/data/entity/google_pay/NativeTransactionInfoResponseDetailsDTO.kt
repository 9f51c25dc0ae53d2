/*
 * Gson-deserialized details of a native transaction: id, ssRequestId, status and
 * tokenVerificationRequired, each nullable when absent.
 */
package com.g2a.data.entity.google_pay

import com.google.gson.annotations.SerializedName

data class NativeTransactionInfoResponseDetailsDTO(

	@SerializedName("id")
	val id: String?,

	@SerializedName("ssRequestId")
	val ssRequestId: String?,

	@SerializedName("status")
	val status: String?,

	@SerializedName("tokenVerificationRequired")
	val tokenVerificationRequired: Boolean?
)
