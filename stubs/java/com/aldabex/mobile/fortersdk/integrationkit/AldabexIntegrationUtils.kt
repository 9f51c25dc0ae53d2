// Stand-in for the fraud SDK's integration helpers (outside code, not served by any registry):
// the device uid is the Android id, or a random uuid kept in the app's preferences.
package com.aldabex.mobile.fortersdk.integrationkit

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

object AldabexIntegrationUtils {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceUID(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val prefs = context.getSharedPreferences("aldabex_uid", Context.MODE_PRIVATE)
        return prefs.getString("uid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("uid", it).apply()
        }
    }
}
