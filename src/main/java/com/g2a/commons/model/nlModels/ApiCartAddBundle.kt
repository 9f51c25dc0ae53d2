/*
 * Gson body for adding a bundle to the cart; type defaults to "bundle" and quantity to 1, while
 * context has no default and must be passed.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class ApiCartAddBundle(
    @SerializedName("type")
    val type: String = "bundle",
    @SerializedName("bundleId")
    val bundleId: String? = null,
    @SerializedName("quantity")
    val quantity: Int = 1,
    @SerializedName("context")
    val context: String?,
    @SerializedName("shippingMethodId")
    val shippingMethodId: String? = null
)
