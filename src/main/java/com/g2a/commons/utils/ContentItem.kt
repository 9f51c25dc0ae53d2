/*
 * Gson-serialized line item holding an id, a quantity and a per-item price under snake_case JSON
 * keys.
 */
package com.g2a.commons.utils

import com.google.gson.annotations.SerializedName

internal data class ContentItem(
    @SerializedName("id")
    private val id: String,

    @SerializedName("quantity")
    private val quantity: Int,

    @SerializedName("item_price")
    private val itemPrice: Double,
)
