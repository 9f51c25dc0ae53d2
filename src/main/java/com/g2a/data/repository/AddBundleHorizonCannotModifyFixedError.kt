/*
 * Error handler for adding a horizon bundle. It calls fixedCart on the stored uuid through
 * cartRepository, then flatMaps each emitted cart into AddBundleHorizonCannotModifyFixedCart,
 * which repeats the add through repository.
 */
package com.g2a.data.repository

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartException
import com.g2a.commons.model.horizon.HorizonBundleItem
import rx.Observable

// On a completed cart, fixes the cart first and then retries adding the bundle.
class AddBundleHorizonCannotModifyFixedError(
        private val cartRepository: CartRepository,
        private val uuid: String,
        private val repository: CartRepository,
        private val bundle: HorizonBundleItem,
        private val source: String
) : (Throwable) -> Observable<out Cart> {

    override fun invoke(error: Throwable): Observable<out Cart> {
        // Any other error is re-emitted unchanged through Observable.error, so only the
        // completed-cart case leads to a retry.
        return if (error is CartException.CartCompletedCannotModify) {
            cartRepository.fixedCart(uuid)
                    .flatMap(AddBundleHorizonCannotModifyFixedCart(repository, bundle, source))
        } else Observable.error(error)
    }
}
