/*
 * Orders cart items by ascending itemId with compareValues; items with equal ids compare as zero.
 */
package com.g2a.feature.cart

import com.g2a.commons.model.cart.CartItem

class CartItemIdComparator<T> : Comparator<CartItem> {

    override fun compare(firstCartItem: CartItem, secondCartItem: CartItem): Int = compareValues(firstCartItem.itemId, secondCartItem.itemId)
}
