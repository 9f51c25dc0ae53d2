/*
 * Step run after the cart is fixed: resends the stored coupon code unchanged and ignores the fixed
 * cart. The emitted Cart may be null.
 */
package com.g2a.data.repository

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartCouponCode
import rx.Observable

class ChangeCouponCodeCannotModifyFixedCart(
        private val repository: CartRepository,
        private val cartCouponCode: CartCouponCode
) : (Cart) -> Observable<out Cart?> {

    override fun invoke(cart: Cart): Observable<out Cart?> {
        return repository.changeCouponCode(cartCouponCode)
    }
}
