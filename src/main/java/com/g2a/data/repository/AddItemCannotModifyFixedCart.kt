/*
 * Step run after the cart is fixed: resends the stored product, copied with the fixed cart's
 * cartUuid, to addItem along with its source.
 */
package com.g2a.data.repository

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartAddProduct
import rx.Observable

class AddItemCannotModifyFixedCart(
        private val repository: CartRepository,
        private val item: CartAddProduct,
        private val source: String
) : (Cart) -> Observable<out Cart> {

    override fun invoke(cart: Cart): Observable<out Cart> {
        return repository.addItem(item.copy(cart.cartUuid), source)
    }
}
