/*
 * Describes an order item whose key has not been fetched yet; a get-key click passes this cell to
 * the listener.
 */
package com.g2a.feature.order_details.orderDetails.adapter

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderVM

data class OrderDetailsGetKeyItemCell(
    val order: OrderVM,
    val orderItem: OrderItemVM,
    val unit: OrderItemKeyVM,
    var inProgress: Boolean,
    val indexTitle : Int?
) : Cell() {


    override fun getViewType(): Int {
        return OrderDetailsInfoViewType.TYPE_ORDER_ITEM_GET_KEY.ordinal
    }
}
