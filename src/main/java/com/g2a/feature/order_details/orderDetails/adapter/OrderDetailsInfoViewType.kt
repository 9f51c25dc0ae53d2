/*
 * Lists the view types for order-detail rows; cells return an entry's ordinal, so each entry's
 * position is its numeric view type.
 */
package com.g2a.feature.order_details.orderDetails.adapter

enum class OrderDetailsInfoViewType {
    TYPE_ORDER_ITEM_JSON_KEY_RECEIVED,
    TYPE_ORDER_ITEM_LONG_KEY_RECEIVED,
    TYPE_ORDER_ITEM_SHORT_KEY_RECEIVED,
    TYPE_ORDER_ITEM_SCAN_KEY_RECEIVED,
    TYPE_ORDER_ITEM_GET_KEY,
    TYPE_ORDER_ITEM_INFO,
    TYPE_ORDER_ITEM_WAITING_FOR_PAYMENT,
    TYPE_ORDER_ITEM_CANCELLED,
    TYPE_ORDER_ITEM_REFUND,
    TYPE_ORDER_ITEM_ESIM_KEY_RECEIVED
}
