// Stand-in for the eSIM SDK's CoreProvider (outside code, not served by any registry): hands out
// the application context of the running process.
package com.zallatia.gigastore_sdk

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

object CoreProvider {
    @SuppressLint("PrivateApi")
    fun applicationContext(): Context {
        val app = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application?
        return app?.applicationContext ?: error("No application is running")
    }

    @Suppress("FunctionName")
    fun AppContext(): Context = applicationContext()
}
