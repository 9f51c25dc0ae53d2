/*
 * RxJava error action whose only effect is logging the throwable through Timber.
 */
package com.g2a.feature.cart

import rx.functions.Action1
import timber.log.Timber

object OnViewCreatedErrorLogger3 : Action1<Throwable> {

    override fun call(throwable: Throwable?) {
        Timber.e(throwable)
    }
}
