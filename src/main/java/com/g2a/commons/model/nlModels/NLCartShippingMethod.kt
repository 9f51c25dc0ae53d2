/*
 * Models a cart shipping option parsed from JSON, with the item ids it covers and its packages as
 * NLCartShippingMethodPackage entries.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Totals and delivery times are kept as strings, and deliveryTimeMeasure is held apart from the
 * from and to values.
 */
data class NLCartShippingMethod(
    @SerializedName("id")
    val id: String,
    @SerializedName("itemsIds")
    val itemsIds: List<String>?,
    @SerializedName("name")
    val name: String,
    @SerializedName("methodId")
    val methodId: String,
    @SerializedName("total")
    val total: String?,
    @SerializedName("baseTotal")
    val baseTotal: String?,
    @SerializedName("deliveryTimeFrom")
    val deliveryTimeFrom: String?,
    @SerializedName("deliveryTimeTo")
    val deliveryTimeTo: String?,
    @SerializedName("deliveryTimeMeasure")
    val deliveryTimeMeasure: String?,
    @SerializedName("packages")
    val packages: List<NLCartShippingMethodPackage>?,
    @SerializedName("type")
    val type: String?
)
