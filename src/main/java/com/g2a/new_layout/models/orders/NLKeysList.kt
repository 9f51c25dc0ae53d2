/*
 * Wraps the list of NLKey objects held in a JSON "keys" array.
 */
package com.g2a.new_layout.models.orders

import com.g2a.commons.model.nlModels.NLKey
import com.google.gson.annotations.SerializedName

data class NLKeysList(
    @SerializedName("keys") val keys: List<NLKey>
)
