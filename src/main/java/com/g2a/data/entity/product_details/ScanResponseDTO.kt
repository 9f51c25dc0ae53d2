/*
 * Gson reads the JSON key imageKeyUrl into imageUrl for a scan response.
 */
package com.g2a.data.entity.product_details

import com.google.gson.annotations.SerializedName

data class ScanResponseDTO(
    @SerializedName("imageKeyUrl")
    val imageUrl: String
)
