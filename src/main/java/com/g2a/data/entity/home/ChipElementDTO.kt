/*
 * Gson-mapped chip payload of title, image URL and deeplink, each null when absent.
 */
package com.g2a.data.entity.home

import com.google.gson.annotations.SerializedName

data class ChipElementDTO(
    @SerializedName("chipTitle")
    val chipTitle: String?,

    @SerializedName("chipImageUrl")
    val chipImageUrl: String?,

    @SerializedName("chipDeeplink")
    val chipDeeplink: String?
)
