/*
 * Gson request body that adds a list of item entries to a cart; the cart id is optional.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class ApiCartAddItemRequest(
    @SerializedName("cartId") val cartId: String? = null,
    @SerializedName("items") val items: List<ApiCartAddItem>
)
