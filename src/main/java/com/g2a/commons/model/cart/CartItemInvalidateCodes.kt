/*
 * Reasons a single cart item can be invalidated, covering auction, bundle, product and shipping
 * problems plus UNKNOWN_ERROR.
 */
package com.g2a.commons.model.cart

enum class CartItemInvalidateCodes {
    AUCTION_NOT_AVAILABLE,
    BUNDLE_NOT_AVAILABLE,
    AUCTION_PRICE_CHANGED,
    BUNDLE_PRICE_CHANGED,
    AUCTION_INVALID_QUANTITY,
    PRODUCT_DISABLED,
    SHIPPING_METHOD_INVALID,
    SHIPPING_METHOD_CHANGED,
    UNKNOWN_ERROR
}
