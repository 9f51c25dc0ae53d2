/*
 * Gson-mapped holder of the plus subscription string, read by toPreorderPlusData.
 */
package com.g2a.data.entity.payment_method

import com.google.gson.annotations.SerializedName

data class PreorderPlusDataDTO(
    @SerializedName("subscription")
    val subscription: String?
)
