/*
 * A bundle entry for an items group; the private flags still feed generated data-class members
 * like copy.
 */
package com.g2a.feature.cart.adapter.main

import com.g2a.commons.model.cart.CartItem

@Suppress("EqualsOrHashCode")
data class BundleCell(
    val cartItem: CartItem,
    private val isPlusActive: Boolean,
    private val isAuctionAvailable: Boolean
) : CartItemsCell(CellType.BUNDLE.ordinal) {

    override fun getViewType(): Int = CellType.BUNDLE.ordinal
}
