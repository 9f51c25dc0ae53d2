/*
 * Holds an order item, one of its key units and a key as a cell of the JSON-key view type, with
 * hand-written equality, hash and string over all three values.
 */
package com.g2a.feature.order_details.orderDetails.adapter

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM

class OrderDetailsJsonKeyItemCell(
    val orderItem: OrderItemVM,
    val unit: OrderItemKeyVM,
    val key: KeyVM
) : Cell() {

    override fun getViewType(): Int {
        return OrderDetailsInfoViewType.TYPE_ORDER_ITEM_JSON_KEY_RECEIVED.ordinal
    }

    /**
     * Combines the three hashes in the same order that equals compares them; for example, hashes
     * 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = orderItem.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetailsJsonKeyItemCell) return false

        if (orderItem != other.orderItem) return false
        if (unit != other.unit) return false
        if (key != other.key) return false

        return true
    }

    override fun toString(): String {
        return "OrderDetailsJsonKeyItemCell(orderItem=$orderItem, unit=$unit, key=$key)"
    }
}
