/*
 * Describes one entry of an error's errors list; each key that is absent stays null.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLPayErrorDetails(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("data")
    val data: NLPayErrorDetailsData? = null
)
