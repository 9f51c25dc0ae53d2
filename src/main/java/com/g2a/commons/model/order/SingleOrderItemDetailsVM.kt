/*
 * Pairs an OrderVM with one OrderItemVM so both travel together.
 */
package com.g2a.commons.model.order

data class SingleOrderItemDetailsVM(
    val order: OrderVM,
    val orderItem: OrderItemVM
)
