/*
 * Gson request body that wraps cart items in a JSON "items" array.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class ApiCartAddBundleItemsRequest(
    @SerializedName("items")
    val items: List<ApiCartAddBundleItem>
)
