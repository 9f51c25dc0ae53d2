/*
 * Forwards each error passed to logException to Firebase Crashlytics as a recorded non-fatal
 * exception.
 */
package com.g2a.data.helper

import com.g2a.domain.provider.IExceptionLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ExceptionLogger(private val firebaseCrashlytics: FirebaseCrashlytics) : IExceptionLogger {
    override fun logException(error: Throwable) {
        firebaseCrashlytics.recordException(error)
    }
}
