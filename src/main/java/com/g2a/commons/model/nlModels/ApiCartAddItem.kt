/*
 * Describes one cart line item for Gson; the SerializedName keys keep the JSON stable if
 * properties are renamed.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Only context has no default, so callers must pass it, even as null; otherwise type falls back to
 * "simple" and quantity to 1.
 */
data class ApiCartAddItem(
    @SerializedName("type") val type: String = "simple",
    @SerializedName("offerId") val offerId: String? = null,
    @SerializedName("quantity") val quantity: Int = 1,
    @SerializedName("context") val context: String?,
    @SerializedName("shippingMethodId") val shippingMethodId: String? = null,
    @SerializedName("discountToken") val discountToken: String? = null,
    @SerializedName("source") val source: String? = null
)
