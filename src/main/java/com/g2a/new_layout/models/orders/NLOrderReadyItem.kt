/*
 * Maps one order item's JSON, nesting NLOrderReadyItemStatus under status and
 * NLOrderReadyItemShipping under shipping.
 */
package com.g2a.new_layout.models.orders

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.g2a.commons.serializers.SchrodingerFieldDeserializer

data class NLOrderReadyItem(
    @SerializedName("itemId") val itemId: String,
    @SerializedName("type") val type: String,
    @SerializedName("externalSupplierName") val externalSupplierName: String?,
    @SerializedName("isPreorder") val isPreorder: Boolean,
    @SerializedName("status") @JsonAdapter(SchrodingerFieldDeserializer::class) val status: NLOrderReadyItemStatus?,
    @SerializedName("shipping") @JsonAdapter(SchrodingerFieldDeserializer::class) val shipping: NLOrderReadyItemShipping?,
    @SerializedName("keys") val keys: List<String>?
)
