package com.zallatia.gigastore_sdk.logging

import android.util.Log

object ChunkedLogger {
    /**
     * Maximum length of a single log message chunk (in characters).
     */
    private const val MAX_CHUNK_LENGTH = 4000

    /**
     * Splits a long log message into multiple chunks and logs each chunk sequentially.
     *
     * @param level The log level: Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, etc.
     * @param message The log message to be chunked and logged.
     */
    fun log(level: Int, message: String?) {
        // A null message is skipped, but an empty string is still logged once.
        if (message == null) return

        val stackTrace = Thread.currentThread().stackTrace
        // Get caller info, accounting for this extra wrapper
        var frame = 3
        var caller = stackTrace[frame]
        // When called through Logger2, frame 3 is the wrapper, so step further out past every
        // Logger2 frame to tag the real call site.
        while (caller.className == Logger2::class.java.name) {
            caller = stackTrace[++frame]
        }
        val tag = "TDSLogging " + caller.fileName + " [" +
                caller.methodName + ":" + caller.lineNumber + "]"

        // Example: a 9000-character message logs chunks of 4000, 4000 and 1000, in order, at the
        // same level.
        var rest: String = message
        while (rest.length > MAX_CHUNK_LENGTH) {
            val chunk = rest.substring(0, MAX_CHUNK_LENGTH)
            Log.println(level, tag, chunk)
            rest = rest.substring(MAX_CHUNK_LENGTH)
        }
        Log.println(level, tag, rest)
    }
}
