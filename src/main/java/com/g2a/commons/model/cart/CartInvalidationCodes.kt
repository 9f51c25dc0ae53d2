/*
 * Cart-level invalidation reasons: a coupon code error or an unknown error.
 */
package com.g2a.commons.model.cart

enum class CartInvalidationCodes {
    COUPON_CODE_ERROR,
    UNKNOWN_ERROR
}
