/*
 * Product kinds; Gson reads "digital" and "physical" through SerializedName into these constants.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class HomeProductType {
    @SerializedName("digital")
    DIGITAL,

    @SerializedName("physical")
    PHYSICAL
}
