/*
 * Wraps one order item for the list; its id and view type are both the TYPE_ORDER ordinal.
 */
package com.g2a.feature.orders.utils

import com.g2a.commons.model.order.OrderItemInListVM
import com.g2a.feature.orders.adapter.CellType

data class OrderCell(val item: OrderItemInListVM) : OrdersCell(CellType.TYPE_ORDER.ordinal) {
    override fun getViewType(): Int =
        CellType.TYPE_ORDER.ordinal
}
