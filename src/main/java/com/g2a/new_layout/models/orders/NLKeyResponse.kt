/*
 * Wraps one NLKey object read from a response's "key" field.
 */
package com.g2a.new_layout.models.orders

import com.g2a.commons.model.nlModels.NLKey
import com.google.gson.annotations.SerializedName

data class NLKeyResponse(
    @SerializedName("key") val key: NLKey
)
