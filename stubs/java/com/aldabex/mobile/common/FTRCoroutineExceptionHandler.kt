// Stand-in for the fraud SDK's coroutine exception handler (outside code, not served by any
// registry): logs uncaught coroutine exceptions instead of crashing the process.
package com.aldabex.mobile.common

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FTRCoroutineExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("FTRCoroutine", "Uncaught coroutine exception", exception)
    }
}
