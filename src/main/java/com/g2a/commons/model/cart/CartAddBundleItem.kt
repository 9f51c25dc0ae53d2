package com.g2a.commons.model.cart

/**
 * Item for adding a bundle to the cart.
 *
 * @property offerId ID of the offer.
 * @property context Context of the item.
 * @property discountToken Optional discount token.
 * @property source Optional source of the item.
 * @property qty Value of the item quantity.
 */
public data class CartAddBundleItem(
    val offerId: String,
    val context: String,
    val discountToken: String? = null,
    val source: String? = null,
    val qty: Int = 1,
)
