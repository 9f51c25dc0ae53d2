/*
 * Forwards SDK log messages at error, info and warn levels to ChunkedLogger, which skips this
 * object's frames when tagging the call site; DEBUG gates every call.
 */
package com.zallatia.gigastore_sdk.logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

internal object Logger2 {

    private const val DEBUG = true

    @JvmStatic
    fun error(message: String?) {
        if (DEBUG) {
            ChunkedLogger.log(Log.ERROR, message)
        }
    }

    @JvmStatic
    fun logException(e: Throwable?) {
        if (e == null || !DEBUG) return
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        // The trace and its causes go into the string, so they pass through the chunked error
        // path.
        e.printStackTrace(pw)
        val message = sw.toString()
        error(message)
    }

    @JvmStatic
    fun info(message: String?) {
        if (DEBUG) {
            ChunkedLogger.log(Log.INFO, message)
        }
    }

    @JvmStatic
    fun warn(message: String?) {
        if (DEBUG) {
            ChunkedLogger.log(Log.WARN, message)
        }
    }
}
