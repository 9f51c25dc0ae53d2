/*
 * Cart view types; each ordinal serves as a cell id and adapter viewType.
 */
package com.g2a.feature.cart.adapter.main

enum class CellType {
    ITEMS,
    PRODUCT,
    PRODUCT_UNAVAILABLE,
    BUNDLE,
    COUPON_CODE,
    PROGRESSIVE_DISCOUNT,
    PLUS,
    PLUS_FREE,
    BESTSELLERS,
    AUTOMATIC_DISCOUNT
}
