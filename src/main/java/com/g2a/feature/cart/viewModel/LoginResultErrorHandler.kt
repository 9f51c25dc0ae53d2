/*
 * Logs a login error through Timber, then runs the given completion callback anyway.
 */
package com.g2a.feature.cart.viewModel

import rx.functions.Action1
import timber.log.Timber

class LoginResultErrorHandler(
    private val onComplete: () -> Unit
) : Action1<Throwable> {

    override fun call(e: Throwable) {
        Timber.e(e)
        onComplete()
    }
}
