/*
 * Cart snapshot with totals, currency, line items, a tax-rate-change flag and an optional message.
 */
package com.g2a.marketplace.models.stateless_cart

import com.g2a.common.models.Price

/**
 * copy() shares the same mutable items list.
 */
data class StatelessCart(
    val cartUuid: String = "",
    val currency: String = "EUR",
    val totalPriceProducts: Price = Price.ZERO,
    val totalPrice: Price = Price.ZERO,
    val items: MutableList<StatelessCartItem> = mutableListOf(),
    val taxRatesChanged: Boolean = false,
    val message: String? = null
)
