/*
 * Gson model of one language's flags; each is a nullable Boolean, so an absent key reads as null
 * rather than false.
 */
package com.g2a.commons.horizon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HorizonTranslationLanguage (
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("api")
    val api: Boolean?,
    @SerializedName("inProgress")
    val inProgress: Boolean?
)
