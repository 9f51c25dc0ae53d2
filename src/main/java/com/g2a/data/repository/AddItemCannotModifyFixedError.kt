package com.g2a.data.repository

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartAddProduct
import com.g2a.commons.model.cart.CartException
import rx.Observable

// On a completed cart, fixes the cart first and then retries the add with the new cart's uuid.
class AddItemCannotModifyFixedError(
        private val cartRepository: CartRepository,
        private val uuid: String,
        private val repository: CartRepository,
        private val item: CartAddProduct,
        private val source: String
) : (Throwable) -> Observable<out Cart> {

    override fun invoke(error: Throwable): Observable<out Cart> {
        // Only CartCompletedCannotModify leads to fixing and retrying; any other error passes
        // through unchanged to the subscriber.
        return if (error is CartException.CartCompletedCannotModify) {
            // uuid names the completed cart; the retried add uses the emitted cart's uuid.
            cartRepository.fixedCart(uuid)
                    .flatMap(AddItemCannotModifyFixedCart(repository, item, source))
        } else Observable.error(error)
    }
}
