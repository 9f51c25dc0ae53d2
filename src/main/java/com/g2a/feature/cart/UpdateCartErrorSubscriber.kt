package com.g2a.feature.cart

/**
 * Holds no state, so one shared instance serves every failure, null included.
 */
private object UpdateCartErrorSubscriber : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        // Errors from the cart update are ignored
    }
}
