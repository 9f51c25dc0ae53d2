/*
 * Receives seller taps from product rows, along with the tapped product's cell.
 */
package com.g2a.feature.order_details.orderDetails.orderDetailsBottom

interface OrderDetailsBottomAction {
    fun sellerClicked(model: OrderDetailsBottomProductsHolder.OrderDetailsProductsCell)
}
