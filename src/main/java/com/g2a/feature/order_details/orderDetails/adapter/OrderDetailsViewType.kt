/*
 * Row kinds of the order details list; the adapter resolves a view-type int by ordinal, so
 * reordering entries changes which int means which row.
 */
package com.g2a.feature.order_details.orderDetails.adapter

enum class OrderDetailsViewType {
    TYPE_ORDER_ITEM_DIGITAL_HEAD,
    TYPE_ORDER_ITEM_DIGITAL_STATUS,
    TYPE_ORDER_ITEM_DIGITAL_PREORDER,
    TYPE_ORDER_ITEM_DIGITAL_UNIT,
    TYPE_ORDER_ITEM_DIGITAL_KEY,
    TYPE_ORDER_ITEM_DIGITAL_ACTIVATION_INFO,

    TYPE_ORDER_ITEM_PHYSICAL_HEAD,
    TYPE_ORDER_ITEM_PHYSICAL_STATUS,

    TYPE_ORDER_META_STATUS,
    TYPE_ORDER_META_EMAIL_ADDRESS,
    TYPE_ORDER_META_CASHBACK,
    TYPE_ORDER_META_PLUS_ACTIVE
}
