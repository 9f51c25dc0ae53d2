/*
 * Request data for adding an offer to a cart, where only offerId is required; qty defaults to 1,
 * catalogId to 0 and flags to false.
 */
package com.g2a.commons.model.cart

data class CartAddProduct(
    val cartUuid: String? = null,
    val catalogId: Long = 0L,
    val offerId: String,
    val selected: Boolean = false,
    val buyWithPlus: Boolean = false,
    val shippingMethod: String? = null,
    val hotDeal: Boolean = false,
    val qty: Int = 1,
    val discountToken: String? = null,
) : CartRequest()
