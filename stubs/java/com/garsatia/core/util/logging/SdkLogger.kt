// Stand-in for the device-data SDK's logger (outside code, not served by any registry): writes to
// logcat while enabled.
package com.garsatia.core.util.logging

import android.util.Log

object SdkLogger {
    val instance: SdkLogger get() = this

    @Volatile
    private var enabled = false

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun log(tag: String, message: String) {
        if (enabled) Log.d(tag, message)
    }
}
