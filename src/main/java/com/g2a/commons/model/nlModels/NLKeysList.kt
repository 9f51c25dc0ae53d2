/*
 * Wraps the NLKey list that Gson reads from the JSON "keys" array.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLKeysList(
    @SerializedName("keys")
    val keys: List<NLKey>
)
