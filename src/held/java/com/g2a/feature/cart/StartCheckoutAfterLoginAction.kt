/*
 * Zero-argument function object that starts checkout on the cart view model after login.
 */
package com.g2a.feature.cart

class StartCheckoutAfterLoginAction(private val receiver: CartViewModel) : () -> Unit {

    override fun invoke() {
        receiver.startCheckoutAfterLogin()
    }
}
