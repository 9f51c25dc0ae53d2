/*
 * Gson fills code from the JSON field "code", the response's only value.
 */
package com.g2a.commons.model.id

import com.google.gson.annotations.SerializedName

data class NativeLoginInitResponse(
    @SerializedName("code")
    val code: String
)
