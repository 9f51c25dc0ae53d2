/*
 * Gson-mapped cart error body: code, message and the detail list default to null, and status
 * defaults to 0 when absent.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLCartError(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("errors")
    val errors: List<NLCartErrorDetails>? = null
)
