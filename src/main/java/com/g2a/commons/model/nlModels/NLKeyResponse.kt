/*
 * Wraps a single NLKey that Gson reads from the JSON "key" field.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLKeyResponse(
    @SerializedName("key")
    val key: NLKey
)
