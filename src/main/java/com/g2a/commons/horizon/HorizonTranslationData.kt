/*
 * Gson model wrapping the JSON "translations" object, which is null when that key is absent.
 */
package com.g2a.commons.horizon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HorizonTranslationData (
    @SerializedName("translations")
    val translations: HorizonTranslation?
)
