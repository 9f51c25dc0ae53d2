/*
 * Holds a saved-card record with id, last4 and type strings, each null when missing from the JSON.
 */
package com.g2a.data.entity.payment_method

import com.google.gson.annotations.SerializedName

data class CpsSavedCardDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("last4")
    val last4: String?,
    @SerializedName("type")
    val type: String?
)
