/*
 * Row kinds for the orders lists, matched to view types by ordinal.
 */
package com.g2a.feature.orders.adapter

enum class CellType {
    TYPE_ORDER_CONTAINER,
    TYPE_LOADER,
    TYPE_SAFE_KEYS_FRAME,
    TYPE_ORDER
}
