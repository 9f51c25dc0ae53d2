/*
 * Wraps an order and one of its items as a cell of the waiting-for-payment view type, comparing
 * and hashing both values by hand, so any change to either value yields an unequal cell.
 */
package com.g2a.feature.order_details.orderDetails.adapter

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderVM

class OrderDetailsWaitingForPaymentItemCell(
    private val order: OrderVM,
    val orderItem: OrderItemVM,
) : Cell() {

    override fun getViewType(): Int {
        return OrderDetailsInfoViewType.TYPE_ORDER_ITEM_WAITING_FOR_PAYMENT.ordinal
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + orderItem.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A cell of another class is never equal to this one, even an info cell holding the same
        // order and item.
        if (other !is OrderDetailsWaitingForPaymentItemCell) return false

        if (order != other.order) return false
        if (orderItem != other.orderItem) return false

        return true
    }

    override fun toString(): String {
        return "OrderDetailsWaitingForPaymentItemCell(order=$order, orderItem=$orderItem)"
    }
}
