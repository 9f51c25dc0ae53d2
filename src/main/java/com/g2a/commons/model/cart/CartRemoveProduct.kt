/*
 * Request naming one cart item to remove; cart UUID may be null.
 */
package com.g2a.commons.model.cart

data class CartRemoveProduct(
    val cartUuid: String?,
    val itemId: String
) : CartRequest()
