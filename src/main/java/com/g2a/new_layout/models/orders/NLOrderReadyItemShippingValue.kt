/*
 * Pairs a label with a required list of strings for shipping details.
 */
package com.g2a.new_layout.models.orders

import com.google.gson.annotations.SerializedName

data class NLOrderReadyItemShippingValue(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: List<String>
)
