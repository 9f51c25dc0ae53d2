/*
 * Wraps a CartItem and three flags in a CartItemsCell, using CellType.PRODUCT's ordinal for both
 * the superclass argument and getViewType; the private flags still count in data class equality.
 */
package com.g2a.feature.cart.adapter.main

import com.g2a.commons.model.cart.CartItem

data class ProductCell(
    val cartItem: CartItem,
    private val isPlusActive: Boolean,
    private val isAuctionAvailable: Boolean,
    val isPlusPointsEnabled: Boolean
) : CartItemsCell(CellType.PRODUCT.ordinal) {

    override fun getViewType(): Int = CellType.PRODUCT.ordinal
}
