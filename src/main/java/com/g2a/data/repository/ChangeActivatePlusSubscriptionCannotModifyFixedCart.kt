/*
 * Step run after the cart is fixed: resends the stored plus subscription change unchanged. The
 * fixed cart it receives is not read.
 */
package com.g2a.data.repository

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartActivatePlus
import rx.Observable

class ChangeActivatePlusSubscriptionCannotModifyFixedCart(
        private val repository: CartRepository,
        private val cartActivatePlus: CartActivatePlus
) : (Cart) -> Observable<out Cart> {

    override fun invoke(cart: Cart): Observable<out Cart> {
        return repository.changeActivatePlusSubscription(cartActivatePlus)
    }
}
