/*
 * Groups a seller's cart entries into one container row; seller may be null.
 */
package com.g2a.feature.cart.adapter.main

@Suppress("EqualsOrHashCode")
data class ItemsCell(
    val items: List<CartItemsCell>,
    val seller: String?
) : CartCell(CellType.ITEMS.ordinal) {

    override fun getViewType(): Int = CellType.ITEMS.ordinal
}
