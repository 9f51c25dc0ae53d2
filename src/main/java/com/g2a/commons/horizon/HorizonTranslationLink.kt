/*
 * Gson model of one link: name, url and additionalBooleanOption are string-keyed maps, while
 * target, color, badge and icon are plain strings, each null when missing.
 */
package com.g2a.commons.horizon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HorizonTranslationLink (
    @SerializedName("name")
    val name: Map<String, String>?,
    @SerializedName("url")
    val url: Map<String, String>?,
    @SerializedName("additionalBooleanOption")
    val additionalBooleanOption: Map<String, Boolean>?,
    @SerializedName("target")
    val target: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("icon")
    val icon: String?
)
