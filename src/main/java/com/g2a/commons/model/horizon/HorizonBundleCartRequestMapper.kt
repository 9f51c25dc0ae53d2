/*
 * Builds a cart add request from a bundle, copying its currency code and taking the fingerprint
 * from the caller.
 */
package com.g2a.commons.model.horizon

import com.g2a.commons.model.cart.CartAddBundleItem
import com.g2a.commons.model.cart.CartAddBundleItems

fun HorizonBundleItem.toCartAddBundleItems(operationFingerprint: String): CartAddBundleItems =
    CartAddBundleItems(
        currencyCode = currencyCode,
        operationFingerprint = operationFingerprint,
        items = items.mapNotNull { product ->
            val id = product.cartItem?.offerId
            val context = product.cartItem?.context
            // Products missing an offer id or a context are dropped, so the request can hold fewer
            // items than the bundle, or none at all.
            if (id != null && context != null) {
                // Each item takes the bundle-level source rather than one per product.
                CartAddBundleItem(
                    offerId = id,
                    context = context,
                    discountToken = product.cartItem?.discountToken,
                    source = source,
                )
            } else {
                null
            }
        }
    )
