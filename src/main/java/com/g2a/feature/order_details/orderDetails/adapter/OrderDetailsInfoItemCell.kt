/*
 * Wraps an order and one of its items as a list cell that reports the item-info view type, with
 * equals, hashCode and toString written by hand over both values, so the cell acts as a value
 * keyed on that pair.
 */
package com.g2a.feature.order_details.orderDetails.adapter

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderVM

class OrderDetailsInfoItemCell(
    private val order: OrderVM,
    val orderItem: OrderItemVM,
) : Cell() {

    override fun getViewType(): Int {
        // Returns the enum ordinal, so reordering the enum entries changes this number.
        return OrderDetailsInfoViewType.TYPE_ORDER_ITEM_INFO.ordinal
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + orderItem.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetailsInfoItemCell) return false

        if (order != other.order) return false
        if (orderItem != other.orderItem) return false

        return true
    }

    override fun toString(): String {
        return "OrderDetailsInfoItemCell(order=$order, orderItem=$orderItem)"
    }
}
