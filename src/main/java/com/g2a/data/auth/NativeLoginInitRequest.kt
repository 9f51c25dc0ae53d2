/*
 * A Gson request body that carries the login type, provider token and device ID under snake_case
 * keys.
 */
package com.g2a.data.auth

import com.google.gson.annotations.SerializedName

data class NativeLoginInitRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("device_id")
    val deviceId: String,
)
