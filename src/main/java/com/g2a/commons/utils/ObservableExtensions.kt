/*
 * Passes an item on only once the predicate accepts it; a rejected item becomes an IOException
 * handed to RetryBackoffFunction, which decides whether to resubscribe.
 */
package com.g2a.commons.utils

import com.g2a.commons.rx.RetryBackoffFunction
import java.io.IOException
import rx.Observable

fun <T> Observable<T>.checkUntil(predicate: (T) -> Boolean): Observable<T> =
    flatMap {
        if (predicate(it))
            Observable.just(it)
        else
            Observable.error<T>(IOException("status was not changed"))
    }.retryWhen(
        RetryBackoffFunction()
    )
