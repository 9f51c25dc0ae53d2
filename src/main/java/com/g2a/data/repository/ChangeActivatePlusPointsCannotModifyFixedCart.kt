/*
 * Step run after the cart is fixed: resends the stored plus-points change unchanged. The fixed
 * cart it receives is not read.
 */
package com.g2a.data.repository

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartActivatePlusPoints
import rx.Observable

class ChangeActivatePlusPointsCannotModifyFixedCart(
        private val repository: CartRepository,
        private val cartActivatePlusPoints: CartActivatePlusPoints
) : (Cart) -> Observable<out Cart> {

    override fun invoke(cart: Cart): Observable<out Cart> {
        return repository.changeActivatePlusPoints(cartActivatePlusPoints)
    }
}
