/*
 * Describes one shipping option with first-item and next-item prices in one currency.
 */
package com.g2a.marketplace.models.product

import com.google.gson.annotations.SerializedName

/**
 * deliveryTime reads deliveryTimeTo and maxItems reads itemsAllowedInPackage, so these names
 * differ from their JSON keys.
 */
data class ShippingMethod(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("deliveryTimeFrom")
    val deliveryFrom: Int?,
    @SerializedName("deliveryTimeTo")
    val deliveryTime: Int?,
    @SerializedName("pricePerFirstItem")
    val pricePerFirstItem: Double,
    @SerializedName("pricePerNextItem")
    val pricePerNextItem: Double,
    @SerializedName("priceCurrency")
    val priceCurrency: String,
    @SerializedName("itemsAllowedInPackage")
    val maxItems: Int?,
)
