/*
 * Error handler for changing the coupon code. On CartCompletedCannotModify it fixes the stored
 * uuid's cart, then flatMaps into ChangeCouponCodeCannotModifyFixedCart to repeat the change. The
 * emitted carts are nullable.
 */
package com.g2a.data.repository

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartCouponCode
import com.g2a.commons.model.cart.CartException
import rx.Observable

// On a completed cart, fixes the cart first and then retries the change.
class ChangeCouponCodeCannotModifyFixedError(
        private val cartRepository: CartRepository,
        private val uuid: String,
        private val repository: CartRepository,
        private val cartCouponCode: CartCouponCode
) : (Throwable) -> Observable<out Cart?> {

    override fun invoke(error: Throwable): Observable<out Cart?> {
        // Other errors are re-emitted unchanged, so only the completed-cart case retries.
        return if (error is CartException.CartCompletedCannotModify) {
            cartRepository.fixedCart(uuid)
                    .flatMap(ChangeCouponCodeCannotModifyFixedCart(repository, cartCouponCode))
        } else Observable.error(error)
    }
}
