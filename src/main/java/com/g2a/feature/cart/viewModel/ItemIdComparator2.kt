/*
 * Orders cart items by ascending itemId with compareValues; null ids come first.
 */
package com.g2a.feature.cart.viewModel

import com.g2a.commons.model.cart.CartItem

class SecondItemIdComparator : Comparator<CartItem> {
    override fun compare(first: CartItem, second: CartItem): Int {
        return compareValues(first.itemId, second.itemId)
    }
}
