/*
 * Gson-mapped discount data where every field is nullable, so any figure may be missing.
 */
package com.g2a.marketplace.models.product

import com.google.gson.annotations.SerializedName

data class ProductDiscount(
    @SerializedName("price")
    val price: Double?,
    @SerializedName("suggestedPrice")
    val suggestedPrice: Double?,
    @SerializedName("discountPercent")
    val discountPercent: Int?
)
