/*
 * Runs the given completion callback for any result, ignoring its value.
 */
package com.g2a.feature.cart.viewModel

class LoginResultHandler(
    private val onComplete: () -> Unit
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        onComplete()
    }
}
