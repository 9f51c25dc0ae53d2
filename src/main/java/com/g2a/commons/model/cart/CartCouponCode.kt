/*
 * Pairs a cart uuid with a coupon code as a CartRequest.
 */
package com.g2a.commons.model.cart

data class CartCouponCode(val cartUuid: String?, val couponCode: String?) : CartRequest()
