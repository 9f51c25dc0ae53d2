/*
 * Error payload in which every field has a default, so keys missing from the JSON stay null, or 0
 * for status.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class NLCartError(
    @SerializedName("code") val code : String? = null,
    @SerializedName("status") val status : Int = 0,
    @SerializedName("message") val message : String? = null
)
