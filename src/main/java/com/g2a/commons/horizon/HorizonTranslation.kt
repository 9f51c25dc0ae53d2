/*
 * Gson model of one translation entry, its fields bound to JSON keys by @SerializedName.
 */
package com.g2a.commons.horizon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable since missing keys stay null; created and lastModified remain unparsed
 * strings.
 */
@Keep
data class HorizonTranslation(
    @SerializedName("id")
    val id: String?,
    @SerializedName("variants")
    val variants: List<String>?,
    @SerializedName("links")
    val links: List<HorizonTranslationMitLink>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("translationSettings")
    val translationSettings: HorizonTranslationSettings?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("lastModified")
    val lastModified: String?,
)
