/*
 * Orders cart items by itemId using compareValues, so null ids sort first.
 */
package com.g2a.feature.cart.viewModel

import com.g2a.commons.model.cart.CartItem

class ItemIdComparator : Comparator<CartItem> {
    override fun compare(first: CartItem, second: CartItem): Int {
        return compareValues(first.itemId, second.itemId)
    }
}
