/*
 * Wraps a refunded order item together with its order as a list cell for the refund holder. A
 * click on the refund conversation hands this cell back through OrderDetailsInfoAction.
 */
package com.g2a.feature.order_details.orderDetails.adapter

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderVM

data class OrderDetailRefundItemCell(
    private val order: OrderVM,
    val orderItem: OrderItemVM
): Cell() {

    override fun getViewType(): Int {
        return OrderDetailsInfoViewType.TYPE_ORDER_ITEM_REFUND.ordinal
    }
}
