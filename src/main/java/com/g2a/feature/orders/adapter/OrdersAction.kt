/*
 * Actions an orders list row reports: an order or an item tapped.
 */
package com.g2a.feature.orders.adapter

enum class OrdersAction {
    ORDER_CLICKED,
    ORDER_ITEM_CLICKED
}
