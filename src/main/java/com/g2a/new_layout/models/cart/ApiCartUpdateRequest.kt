/*
 * Request body for changing a cart line: quantity and shippingMethodId default to null, source to
 * "mobile", and context must be given.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class ApiCartUpdateRequest(
    @field:SerializedName("quantity") val quantity: Int? =null,
    @field:SerializedName("shippingMethodId")
    val shippingMethodId: String? = null,
    @field:SerializedName("source") val source: String ="mobile",
    @field:SerializedName("context") val context: String?,
)
