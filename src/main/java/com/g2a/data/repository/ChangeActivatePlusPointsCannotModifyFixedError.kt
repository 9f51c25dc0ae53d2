/*
 * Error handler for changing plus points. A CartCompletedCannotModify error leads to fixedCart on
 * the stored uuid, and that result is flatMapped into
 * ChangeActivatePlusPointsCannotModifyFixedCart, which repeats the change through repository.
 */
package com.g2a.data.repository

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartActivatePlusPoints
import com.g2a.commons.model.cart.CartException
import rx.Observable

// On a completed cart, fixes the cart first and then retries the change.
class ChangeActivatePlusPointsCannotModifyFixedError(
        private val cartRepository: CartRepository,
        private val uuid: String,
        private val repository: CartRepository,
        private val cartActivatePlusPoints: CartActivatePlusPoints
) : (Throwable) -> Observable<out Cart> {

    override fun invoke(error: Throwable): Observable<out Cart> {
        // Every other error is passed on unchanged through Observable.error, so only the
        // completed-cart case gets a retry.
        return if (error is CartException.CartCompletedCannotModify) {
            cartRepository.fixedCart(uuid)
                    .flatMap(ChangeActivatePlusPointsCannotModifyFixedCart(repository,
                            cartActivatePlusPoints))
        } else Observable.error(error)
    }
}
