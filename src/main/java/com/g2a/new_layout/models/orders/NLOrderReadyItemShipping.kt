/*
 * Pairs a shipping label with an optional nested NLOrderReadyItemShippingValue.
 */
package com.g2a.new_layout.models.orders

import com.google.gson.annotations.SerializedName

data class NLOrderReadyItemShipping(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: NLOrderReadyItemShippingValue?
)
