/*
 * Pairs an agreement code with its text, which Gson binds from the JSON keys "code" and "text".
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HorizonUserAgreement(
    @SerializedName("code")
    val code: String,
    @SerializedName("text")
    val text: String
)
