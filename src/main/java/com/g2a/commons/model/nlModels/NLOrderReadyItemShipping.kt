/*
 * Pairs a shipping label with an optional value that holds its own label and list of strings.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLOrderReadyItemShipping(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: NLOrderReadyItemShippingValue?
)
