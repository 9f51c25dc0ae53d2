/*
 * Shaped as a retryWhen handler: token-authentication and JSON parse errors pass straight through
 * and end retrying, while any other error re-emits after min(maxRetriesBackOff, retryCount) *
 * retryDelayMillis.
 */
package com.g2a.commons.rx

import com.g2a.commons.utils.TokenAuthenticationException
import com.google.gson.JsonParseException
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.functions.Func1

class RetryBackoffFunction(
    private val maxRetriesBackOff: Int = 4,
    private val retryDelayMillis: Int = 5000
) : Func1<Observable<out Throwable?>, Observable<*>> {
    /**
     * This count is never reset. With the defaults, the waits are 5, 10, 15 and 20 seconds, then
     * 20 seconds each time after that.
     */
    private var retryCount = 0
    override fun call(error: Observable<out Throwable?>): Observable<*> {
        return error.flatMap(Func1<Throwable?, Observable<out Long>> { throwable ->
            retryCount++
            if (throwable is TokenAuthenticationException || throwable is JsonParseException) {
                return@Func1 Observable.error(throwable)
            } else {
                return@Func1 Observable
                    .timer(
                        (minOf(maxRetriesBackOff, retryCount) * retryDelayMillis).toLong(),
                        TimeUnit.MILLISECONDS
                    )
            }
        }
        )
    }
}
