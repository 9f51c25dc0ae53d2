/*
 * Display data for one listed order item; price and image are optional, quantity defaults to one.
 */
package com.g2a.commons.model.order

import com.g2a.commons.model.Price

data class OrderItemInListVM(
    val id: String,
    val name: String,
    val price: Price? = null,
    val image: String? = null,
    val qtyOrdered: Int = 1,
    val isReward: Boolean,
    val type: OrderItemType,
    val isProductEnableForMobile: Boolean?
)
