/*
 * Builds SecurePreferences over a private SharedPreferences file. It first makes sure keystore
 * keys exist under a fixed alias. The password is the keystore signing key, or a value derived
 * from the device identifier when none is returned. The salt is the device serial, or ANDROID_ID
 * when the serial is unusable.
 */
package com.g2a.data.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings

object SecurePreferencesFactory {

    /**
     * Synchronized so that concurrent callers do not create the keys or open the preferences at
     * the same time.
     */
    @Synchronized
    fun create(
        context: Context
    ): SecurePreferences {
        // Runs before getSigningKey so the alias exists when it is read.
        KeyStoreHelper.createKeys(context, KEY_ALIAS)
        val preferences: SharedPreferences =
            context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)
        val password: String = KeyStoreHelper.getSigningKey(KEY_ALIAS) ?: generatePassword(context)
        val salt: String = deviceSerialNumber(context)
        return SecurePreferences(preferences, password, salt, KEY_LENGTH)
    }

    @SuppressLint("HardwareIds")
    private fun deviceSerialNumber(context: Context): String {
        // Build.SERIAL may be empty or equal to Build.UNKNOWN, or reading it may throw; each case
        // falls back to ANDROID_ID, and to an empty string if that is null.
        return try {
            val serial = Build.SERIAL
            if (serial.isNullOrEmpty() || Build.UNKNOWN == serial) {
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                    ?: ""
            } else {
                serial
            }
        } catch (ex: Exception) {
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
                ?: ""
        }
    }

    private fun generatePassword(context: Context): String {
        val serial = StringBuilder(deviceSerialNumber(context))
        val length = serial.length

        // Shifts each character up by 5 code points, for example "ab1" becomes "fg6"; an empty
        // identifier yields an empty password.
        for (i in 0 until length) {
            val c = serial[i]
            val new = c + 5
            serial.setCharAt(i, new)
        }

        return serial.toString()
    }

    private const val KEY_LENGTH: Int = 1024
    private const val PREFERENCE_FILE: String = "com.g2a.id"
    internal const val KEY_ALIAS: String = "mobile_g2a"
}
