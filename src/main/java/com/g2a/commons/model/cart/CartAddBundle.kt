package com.g2a.commons.model.cart

/**
 * Model for storing add bundle property.
 *
 * @property cartUuid requesting cart.
 * @property catalogId bundle product ID.
 * @property bundleId bundle ID.
 * @property selected whether the bundle is selected.
 * @property buyWithPlus whether to buy with plus.
 * @property shippingMethod shipping method.
 * @property qty value for quantity of the product.
 */
public data class CartAddBundle(
    val cartUuid: String? = null,
    val catalogId: Long = 0L,
    val bundleId: String,
    val selected: Boolean = false,
    val buyWithPlus: Boolean = false,
    val shippingMethod: String? = null,
    val qty: Int = 1,
) : CartRequest()
