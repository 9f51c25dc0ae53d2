/*
 * Wraps the items to add in one cart request; storeCode becomes "polish" unless the caller passes
 * another value or null.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class ApiCartAddItemRequest(
    @field:SerializedName("cartId") val cartId: String? = null,
    @field:SerializedName("storeCode") val storeCode: String? = "polish",
    @field:SerializedName("currencyCode") val currencyCode: String? = null,
    @field:SerializedName("items") val items: List<ApiCartAddItem>
)
