/*
 * Request body for starting a native login; Gson writes its fields under the keys type, token and
 * device_id.
 */
package com.g2a.login.models.native_login

import com.google.gson.annotations.SerializedName

data class NativeLoginInitRequest(
    @SerializedName(
        "type"
    )
    val type: String,
    @SerializedName(
        "token"
    )
    val token: String,
    @SerializedName(
        "device_id"
    )
    val deviceId: String
)
