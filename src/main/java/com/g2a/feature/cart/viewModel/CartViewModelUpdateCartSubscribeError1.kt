/*
 * A no-op function object that accepts any value, null included, and discards it.
 */
package com.g2a.feature.cart.viewModel

// Empty onNext handler
object CartViewModelUpdateCartSubscribeError1 : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
