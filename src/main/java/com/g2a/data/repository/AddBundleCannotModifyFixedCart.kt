/*
 * Step run after the cart is fixed: resends the stored bundle, copied with the fixed cart's
 * cartUuid, so the add targets that cart.
 */
package com.g2a.data.repository

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartAddBundle
import rx.Observable

class AddBundleCannotModifyFixedCart(
        private val repository: CartRepository,
        private val item: CartAddBundle
) : (Cart) -> Observable<out Cart> {

    override fun invoke(cart: Cart): Observable<out Cart> {
        return repository.addBundle(item.copy(cart.cartUuid))
    }
}
