/*
 * Lists the callbacks that order details rows raise toward the screen, and the adapter gives one
 * implementation to every holder it creates.
 */
package com.g2a.feature.order_details.orderDetails.adapter

import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemData
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemType

interface OrderDetailsInfoAction {
    fun getKeyClicked(model : OrderDetailsGetKeyItemCell)
    fun moreClicked(model : OrderDetailsKeyReceivedItemCell)
    /**
     * isEsim defaults to null, so callers without an eSIM context may leave it out.
     */
    fun actionButtonClicked(keyVM: KeyVM, isEsim : Boolean? = null)
    fun onKeyClicked(model : OrderDetailsKeyReceivedItemCell)
    fun onInfoClick(type : JsonItemType)
    fun onCopyClick(value: JsonItemData?)
    /**
     * Because a JsonItemData? overload sits beside this one, a bare null argument is ambiguous in
     * Kotlin, so a caller must pass a typed value.
     */
    fun onCopyClick(value: String?)
    fun onEsimQuickInstallClick()
    fun onRefundViewConversationClicked(model: OrderDetailRefundItemCell)
    fun onMoreClickJsonKey(keyVM: KeyVM, orderItem: OrderItemVM, unit: OrderItemKeyVM)
}
