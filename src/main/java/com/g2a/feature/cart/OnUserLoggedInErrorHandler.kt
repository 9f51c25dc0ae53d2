/*
 * RxJava error action that logs the throwable with Timber, then runs the completion callback
 * anyway.
 */
package com.g2a.feature.cart

import rx.functions.Action1
import timber.log.Timber

class OnUserLoggedInErrorHandler<T>(private val onComplete: () -> Unit) : Action1<Throwable> {

    override fun call(throwable: Throwable?) {

        Timber.e(throwable)

        onComplete.invoke()
    }
}
