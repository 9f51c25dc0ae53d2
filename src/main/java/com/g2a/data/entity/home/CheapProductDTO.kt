/*
 * Gson holder for a nullable "upToPrice" value read as text.
 */
package com.g2a.data.entity.home

import com.google.gson.annotations.SerializedName

data class CheapProductDTO(

    @SerializedName("upToPrice")
    val upToPrice: String?
)
