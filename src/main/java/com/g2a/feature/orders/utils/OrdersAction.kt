/*
 * Click callback that gets both the clicked item cell and its order.
 */
package com.g2a.feature.orders.utils

import com.g2a.commons.model.order.OrderInListVM

interface OrdersAction {
    fun onOrderClicked(cell: OrderCell, orderInListVM: OrderInListVM)
}
