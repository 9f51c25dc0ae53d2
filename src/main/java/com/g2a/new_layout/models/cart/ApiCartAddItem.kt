/*
 * Describes one item to add to a cart, serialized through Gson; type, quantity and source fall
 * back to Kotlin defaults when the caller omits them.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class ApiCartAddItem(
    @field:SerializedName("type") val type: String = "simple",
    @field:SerializedName("auctionId") val auctionId: String? = null,
    @field:SerializedName("quantity") val quantity: Int    = 1,
    @field:SerializedName("source") val source: String     = "mobile",
    @field:SerializedName("context")val context: String?,
    @field:SerializedName("shippingMethodId")
    val shippingMethodId: String? = null
)
