/*
 * Wraps a cancelled order item together with its order as a list cell, which the adapter renders
 * with the cancelled-item holder.
 */
package com.g2a.feature.order_details.orderDetails.adapter

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderVM

data class OrderDetailCancelledItemCell(
    private val order: OrderVM,
    val orderItem: OrderItemVM,
) : Cell() {

    override fun getViewType(): Int {
        return OrderDetailsInfoViewType.TYPE_ORDER_ITEM_CANCELLED.ordinal
    }
}
