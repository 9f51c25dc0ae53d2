/*
 * Adapts a no-argument callback into a one-argument function, discarding the value it receives.
 */
package com.g2a.feature.cart

class OnUserLoggedInCompleteHandler<T>(private val onComplete: () -> Unit) : (T) -> Unit {

    override fun invoke(value: T) {
        onComplete.invoke()
    }
}
