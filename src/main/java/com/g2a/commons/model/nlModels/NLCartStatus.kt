/*
 * Cart states Gson reads, each matched to the JSON string of the same name.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

enum class NLCartStatus {
    @SerializedName("VALID")
    VALID,
    @SerializedName("INVALID")
    INVALID,
    @SerializedName("COMPLETE")
    COMPLETE
}
