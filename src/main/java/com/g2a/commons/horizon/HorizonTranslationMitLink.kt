/*
 * Gson model of a menu entry with an id, an optional link, two optional banners and a submenu
 * list.
 */
package com.g2a.commons.horizon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HorizonTranslationMitLink (
    @SerializedName("id")
    val id: String,
    @SerializedName("link")
    val link: HorizonTranslationLink?,
    @SerializedName("banner")
    val banner: HorizonTranslationBanner?,
    @SerializedName("additionalBanner")
    val additionalBanner: HorizonTranslationBanner?,
    @SerializedName("submenu")
    val submenu: List<Any>?
)
