package com.g2a.commons.model.cart

/**
 * Model for storing method to add bundle to cart
 *
 * @property cartUuid Requesting cart.
 * @property currencyCode currency of the selected bundle.
 * @property operationFingerprint fingerprint of the operation.
 * @property items cart bundle items.
 */
public data class CartAddBundleItems(
    val cartUuid: String? = null,
    val currencyCode: String? = null,
    val operationFingerprint: String,
    val items: List<CartAddBundleItem>,
) : CartRequest()
