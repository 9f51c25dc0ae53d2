/*
 * Compares cart items by ascending itemId, giving the same ordering as CartItemIdComparator.
 */
package com.g2a.feature.cart

import com.g2a.commons.model.cart.CartItem

class CartItemIdSecondComparator<T> : Comparator<CartItem> {

    override fun compare(firstCartItem: CartItem, secondCartItem: CartItem): Int = compareValues(firstCartItem.itemId, secondCartItem.itemId)
}
