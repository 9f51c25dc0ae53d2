/*
 * Holds an error response with its detail entries. Every field has a default, so absent JSON keys
 * stay null, or 0 for status.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLPayError(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("errors")
    val errors: List<NLPayErrorDetails>? = null,
)
