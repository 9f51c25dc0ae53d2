// Stand-in for Microsoft Clarity's Clarity entry point (session-recording SDK, not served by any
// registry). It records nothing: it only keeps the configuration it was started with.
package com.microsoft.clarity

import android.content.Context

object Clarity {

    @Volatile
    var config: ClarityConfig? = null
        private set

    /**
     * Starts the SDK for [context]'s application. Returns false for a blank project id, as nothing
     * could be recorded into it.
     */
    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        if (config.projectId.isBlank()) return false
        this.config = config
        return true
    }
}
