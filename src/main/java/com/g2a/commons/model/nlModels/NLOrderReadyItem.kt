/*
 * Represents one item of a ready order, and each item can hold further items of the same type, so
 * a response forms a tree of keys, statuses and shipping data.
 */
package com.g2a.commons.model.nlModels

import com.g2a.commons.serializers.SchrodingerFieldDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Status and shipping are read through SchrodingerFieldDeserializer rather than Gson's default
 * handling; keys and items may be null, so walking the tree must check both.
 */
data class NLOrderReadyItem(
    @SerializedName("type")
    val type: String,
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("status")
    @JsonAdapter(SchrodingerFieldDeserializer::class)
    val status: NLOrderReadyItemStatus?,
    @SerializedName("shipping")
    @JsonAdapter(SchrodingerFieldDeserializer::class)
    val shipping: NLOrderReadyItemShipping?,
    @SerializedName("keys")
    val keys: List<OrderKeyObject>?,
    @SerializedName("items")
    val items: List<NLOrderReadyItem>?
)
