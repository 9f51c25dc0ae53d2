/*
 * Rx error callback that logs each received throwable through Timber.
 */
package com.g2a.marketplace.utils.views

import rx.functions.Action1

import timber.log.Timber

object ErrorLogger : Action1<Throwable> {
    override fun call(t: Throwable?) {
        Timber.e(t)
    }
}
