/*
 * No-argument function object that calls the view model's startCheckoutAfterLogin.
 */
package com.g2a.feature.cart.viewModel

internal class StartCheckoutAfterLoginReference(
    private val viewModel: CartViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.startCheckoutAfterLogin()
    }
}
