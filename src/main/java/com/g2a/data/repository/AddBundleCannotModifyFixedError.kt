package com.g2a.data.repository

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartAddBundle
import com.g2a.commons.model.cart.CartException
import rx.Observable

// On a completed cart, fixes the cart first and then retries the add with the new cart's uuid.
class AddBundleCannotModifyFixedError(
        private val cartRepository: CartRepository,
        private val uuid: String,
        private val repository: CartRepository,
        private val item: CartAddBundle
) : (Throwable) -> Observable<out Cart> {

    override fun invoke(error: Throwable): Observable<out Cart> {
        // Only CartCompletedCannotModify leads to fixing and retrying; every other error is
        // re-emitted unchanged so callers still see it.
        return if (error is CartException.CartCompletedCannotModify) {
            // uuid names the completed cart; the retry takes its uuid from the emitted cart.
            cartRepository.fixedCart(uuid)
                    .flatMap(AddBundleCannotModifyFixedCart(repository, item))
        } else Observable.error(error)
    }
}
