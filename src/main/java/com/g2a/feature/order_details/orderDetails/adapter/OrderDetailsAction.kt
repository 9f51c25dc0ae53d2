/*
 * Declares the user actions reported by the order details rows; OrderItemDetailsAdapter hands one
 * implementation to every view holder it creates.
 */
package com.g2a.feature.order_details.orderDetails.adapter

import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalKeyViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalUnitViewHolder

interface OrderDetailsAction {

    /**
     * Key and unit callbacks receive the whole cell, while the others take only a URL string.
     */
    fun redeemOnPlatformClicked(cell: OrderItemDigitalKeyViewHolder.OrderItemDigitalKeyCell)
    fun receiveKeyClicked(cell: OrderItemDigitalUnitViewHolder.OrderItemDigitalUnitCell)
    fun openActivationInstructionClicked(url: String)
    fun onKeyActionClicked(cell: OrderItemDigitalKeyViewHolder.OrderItemDigitalKeyCell)
    fun downloadScan(scanUrl: String)
    fun openCashbackClicked(url: String)
}
