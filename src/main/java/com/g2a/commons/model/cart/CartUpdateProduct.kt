/*
 * Request naming one cart item with a quantity, default 1, and a context string.
 */
package com.g2a.commons.model.cart

data class CartUpdateProduct(
    val cartUuid: String?,
    val itemId: String,
    val qty: Int = 1,
    val context: String
) : CartRequest()
