/*
 * Carries one received eSIM key for an order item as a list cell. The activation code, the
 * universal link and the quick-install flag are public for the view holder to read. The unit, the
 * key and the UUID are private, but they still count in the generated equals and hashCode.
 */
package com.g2a.feature.order_details.orderDetails.adapter

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM

data class OrderDetailsEsimReceivedItemCell(
    val orderItem: OrderItemVM,
    private val unit: OrderItemKeyVM,
    private val key: KeyVM,
    private val esimUUID: String?,
    val activationCode: String?,
    val appleUniversalLink: String?,
    val quickInstallEnable: Boolean,
) : Cell() {

    override fun getViewType(): Int {
        return OrderDetailsInfoViewType.TYPE_ORDER_ITEM_ESIM_KEY_RECEIVED.ordinal
    }
}
