/*
 * One entry of a cart error's list: message, code and optional extra data, each defaulting to
 * null.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLCartErrorDetails(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("data")
    val data: NLCartErrorDetailsData? = null
)
