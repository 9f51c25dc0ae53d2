/*
 * Product kinds that Gson reads from the JSON strings "digital" and "physical".
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class HorizonProductType {
    @SerializedName("digital") DIGITAL,
    @SerializedName("physical") PHYSICAL
}
