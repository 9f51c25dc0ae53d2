/*
 * Holds the single code value that Gson reads from the init response.
 */
package com.g2a.login.models.native_login

import com.google.gson.annotations.SerializedName

data class NativeLoginInitResponse(
    @SerializedName(
        "code"
    )
    val code: String
)
