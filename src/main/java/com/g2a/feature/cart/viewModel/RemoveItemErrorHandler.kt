package com.g2a.feature.cart.viewModel

/**
 * Stateless singleton, so one instance serves every subscription that uses it.
 */
object RemoveItemErrorHandler : (Any?) -> Unit {

    // Ignores the emitted value.
    override fun invoke(value: Any?) {
    }
}
