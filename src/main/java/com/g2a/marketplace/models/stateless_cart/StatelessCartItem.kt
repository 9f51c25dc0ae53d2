/*
 * One cart line: identity, product details, and unit and total prices.
 */
package com.g2a.marketplace.models.stateless_cart

import com.g2a.common.models.Price

/**
 * itemId, offerId and the nullable productId have no defaults and must be passed.
 */
data class StatelessCartItem(
    val itemId: String,
    val productId: Long?,
    val catalogId: Long = 0L,
    val offerId: String,
    val title: String = "",
    val type: String = "egoods",
    val image: String? = null,
    val quantity: Int = 0,
    val price: Price = Price.ZERO,
    val totalPrice: Price = Price.ZERO,
    val region: String? = null,
    val releaseDate: String? = null,
    val platform: String? = null,
    val keyType: String? = null
)
