/*
 * Gson model of translation settings: one global switch plus per-language flags keyed by the JSON
 * object's keys.
 */
package com.g2a.commons.horizon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HorizonTranslationSettings (
    @SerializedName("translationsEnabled")
    val translationsEnabled: Boolean?,
    @SerializedName("languages")
    val languages: Map<String, HorizonTranslationLanguage>?
)
