/*
 * Pairs an order with its item cells and reports the container view type.
 */
package com.g2a.feature.orders.utils

import com.g2a.commons.model.order.OrderInListVM
import com.g2a.feature.orders.adapter.CellType

data class OrdersContainerCell(
    val order: OrderInListVM,
    val items: List<OrderCell>
) : OrdersCell(CellType.TYPE_ORDER_CONTAINER.ordinal) {
    override fun getViewType(): Int =
        CellType.TYPE_ORDER_CONTAINER.ordinal
}
