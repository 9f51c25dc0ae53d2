/*
 * Step run after the cart is fixed: adds the stored bundle with its source again. The fixed cart
 * it receives is not read.
 */
package com.g2a.data.repository

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.horizon.HorizonBundleItem
import rx.Observable

class AddBundleHorizonCannotModifyFixedCart(
        private val repository: CartRepository,
        private val bundle: HorizonBundleItem,
        private val source: String
) : (Cart) -> Observable<out Cart> {

    override fun invoke(cart: Cart): Observable<out Cart> {
        return repository.addBundle(bundle, source)
    }
}
