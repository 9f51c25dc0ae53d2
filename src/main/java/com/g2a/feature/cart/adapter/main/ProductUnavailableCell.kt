/*
 * Wraps only a CartItem, using CellType.PRODUCT_UNAVAILABLE's ordinal for both constructor and
 * getViewType.
 */
package com.g2a.feature.cart.adapter.main

import com.g2a.commons.model.cart.CartItem

data class ProductUnavailableCell(
    val cartItem: CartItem
) : CartItemsCell(CellType.PRODUCT_UNAVAILABLE.ordinal) {

    override fun getViewType(): Int = CellType.PRODUCT_UNAVAILABLE.ordinal
}
