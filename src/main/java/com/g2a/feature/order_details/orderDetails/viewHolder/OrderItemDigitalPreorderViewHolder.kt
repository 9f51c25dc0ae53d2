/*
 * Declares a preorder row holder that adds no binding or click handling of its own and only
 * supplies the cell type and its view type.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.view.View
import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewType

class OrderItemDigitalPreorderViewHolder(
    itemView: View,
    callback: OrderDetailsAction
) : OrderDetailsViewHolder<OrderItemDigitalPreorderViewHolder.OrderItemDigitalPreoderCell>(
    view = itemView,
    callback = callback
) {
    /**
     * orderItem is private, so it shows up only through data-class equality, hashCode and
     * toString.
     */
    data class OrderItemDigitalPreoderCell(
        private val orderItem: OrderItemVM
    ) : Cell() {
        override fun getViewType(): Int =
            OrderDetailsViewType.TYPE_ORDER_ITEM_DIGITAL_PREORDER.ordinal
    }
}
