/*
 * A data class cell whose view type the caller passes in rather than fixing it, so type also takes
 * part in the generated equals and hashCode.
 */
package com.g2a.feature.order_details.orderDetails.adapter

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM

data class OrderDetailsKeyReceivedItemCell(
    val orderItem: OrderItemVM,
    val unit: OrderItemKeyVM,
    val key: KeyVM,
    private val type: Int
) : Cell() {

    override fun getViewType(): Int {
        return type
    }
}
