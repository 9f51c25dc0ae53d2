package com.g2a.commons.model.cart

/**
 * Activating the plus points at the current purchase.
 *
 * @property cartUuid The uuid of the cart.
 * @property activatePlusPoints Boolean value to pick if the user wants to use plus points.
 */
public data class CartActivatePlusPoints(
    val cartUuid: String?,
    val activatePlusPoints: Boolean,
) : CartRequest()
