/*
 * Declares one callback for reacting when an order item is redeemed.
 */
package com.g2a.domain.provider

import com.g2a.commons.model.order.OrderItemVM

interface IRateAppProvider {

    fun onProductRedeemed(orderItemVM: OrderItemVM)

}
