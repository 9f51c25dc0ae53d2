/*
 * Holds a labelled list of strings, used as the value of a shipping entry.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLOrderReadyItemShippingValue(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: List<String>
)
