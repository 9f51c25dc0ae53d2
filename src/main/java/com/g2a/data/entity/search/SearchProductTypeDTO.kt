/*
 * Product kinds in search data, read by Gson from the lowercase JSON strings.
 */
package com.g2a.data.entity.search

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class SearchProductTypeDTO {
    @SerializedName("digital")
    DIGITAL,

    @SerializedName("physical")
    PHYSICAL
}
