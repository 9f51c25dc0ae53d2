/*
 * Carries a cart uuid, item id and quantity, which defaults to 1.
 */
package com.g2a.marketplace.models.stateless_cart

data class StatelessCartUpdateProduct(
    val cartUuid: String?,
    val itemId: String,
    val qty: Int = 1,
)
