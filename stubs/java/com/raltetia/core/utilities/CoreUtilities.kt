// Stand-in for the raltetia SDK's small utilities (com.raltetia.core.utilities), which the
// checkout lacks: the clock, the SDK's own preferences, the date format the service expects and
// the device name sent in request headers.
package com.raltetia.core.utilities

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

open class TimeProvider {
    open fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    val currentTimeMillis: Long
        @JvmName("currentTimeMillis") get() = getCurrentTimeMillis()
}

class PreferenceUtil(context: Context) {
    private val preferences = context.getSharedPreferences("rokt_sdk_preferences", Context.MODE_PRIVATE)

    fun getLong(key: String): Long = preferences.getLong(key, 0L)

    fun saveLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }
}

object Utils {
    /** Header values must be ASCII; anything else is dropped. */
    fun stripNonAscii(value: String) = value.filter { it.code in 0x20..0x7E }

    fun getDeviceName(): String =
        if (android.os.Build.MODEL.startsWith(android.os.Build.MANUFACTURER, ignoreCase = true)) android.os.Build.MODEL
        else "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}"

    val roktDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}
