/*
 * Error callback that only logs the throwable through Timber, nothing more.
 */
package com.g2a.feature.cart.viewModel

import rx.functions.Action1
import timber.log.Timber

object ObserveDiscountCodeErrorLogger : Action1<Throwable> {

    override fun call(e: Throwable) {
        Timber.e(e)
    }
}
