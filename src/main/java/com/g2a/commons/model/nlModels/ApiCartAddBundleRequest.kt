/*
 * Gson request body that adds a list of bundle entries to a cart; the cart id is optional.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class ApiCartAddBundleRequest (
    @SerializedName("cartId") val cartId: String? = null,
    @SerializedName("items") val items: List<ApiCartAddBundle>
)
