/*
 * Models one package within a shipping method: its name, a count held in inPackage, and optional
 * price strings.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLCartShippingMethodPackage(
    @SerializedName("name")
    val name: String,
    @SerializedName("inPackage")
    val inPackage: Int,
    @SerializedName("price")
    val price: String?,
    @SerializedName("basePrice")
    val basePrice: String?
)
