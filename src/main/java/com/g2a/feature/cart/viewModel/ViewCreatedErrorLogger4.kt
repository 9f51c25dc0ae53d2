/*
 * Logs any throwable it receives through Timber; it takes no other action.
 */
package com.g2a.feature.cart.viewModel

import rx.functions.Action1
import timber.log.Timber

object FourthViewCreatedErrorLogger : Action1<Throwable> {

    override fun call(e: Throwable) {
        Timber.e(e)
    }
}
