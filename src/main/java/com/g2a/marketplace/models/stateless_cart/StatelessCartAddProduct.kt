/*
 * Parameters for adding a product to a cart; quantity defaults to one.
 */
package com.g2a.marketplace.models.stateless_cart

data class StatelessCartAddProduct(
    val cartUuid: String? = null,
    val productId: Long = 0L,
    val offerId: Long? = null,
    val selected: Boolean = false,
    val qty: Int = 1
)
