/*
 * Request naming one cart item with a shipping method string and a context string.
 */
package com.g2a.commons.model.cart

data class CartUpdateShipping(
    val cartUuid: String?,
    val itemId: String,
    val shippingMethod: String,
    val context: String
) : CartRequest()
