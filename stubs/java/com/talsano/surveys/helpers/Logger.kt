// Stand-in for the surveys SDK's logger (outside code, not served by any registry): logcat lines
// under the "Talsano" tag.
package com.talsano.surveys.helpers

import android.util.Log

open class Logger {
    open fun log(message: String) {
        Log.i(TAG, message)
    }

    open fun debug(message: String) {
        Log.d(TAG, message)
    }

    open fun logException(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    private companion object {
        const val TAG = "Talsano"
    }
}
