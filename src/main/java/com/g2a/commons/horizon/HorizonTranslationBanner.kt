/*
 * Gson model of a banner whose title, image and href are each string-to-string maps.
 */
package com.g2a.commons.horizon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HorizonTranslationBanner(
    @SerializedName("title")
    val title: Map<String, String>?,
    @SerializedName("image")
    val image: Map<String, String>?,
    @SerializedName("href")
    val href: Map<String, String>?
)
