/*
 * Groups shipping methods under a named template, with a flag marking a default; every field is
 * nullable.
 */
package com.g2a.marketplace.models.product

import com.google.gson.annotations.SerializedName

data class ShippingTemplate(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("defaultTemplate")
    val defaultTemplate: Boolean?,
    @SerializedName("shippingMethods")
    val shippingMethods: List<ShippingMethod>?,
)
