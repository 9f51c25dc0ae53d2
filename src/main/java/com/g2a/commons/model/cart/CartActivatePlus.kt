package com.g2a.commons.model.cart

/**
 * Activating the plus status at the current purchase.
 *
 * @property cartUuid The uuid of the cart.
 * @property activatePlus Boolean value to pick if the user wants to use plus status.
 */
public data class CartActivatePlus(
    val cartUuid: String?,
    val activatePlus: Boolean,
) : CartRequest()
