/*
 * Models one product tag from JSON; every field is nullable, so any key may be absent.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLCartProductTag(
    @SerializedName("parameterId")
    val parameterId: Long?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?
)
