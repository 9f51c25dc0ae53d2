/*
 * Supplies the device's ANDROID_ID from secure settings. The lazy reads it once, on first access,
 * and keeps the result. A device label is also built lazily from the manufacturer and model.
 */
package com.g2a.data.auth

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

@SuppressLint("HardwareIds")
class DeviceIdProviderImpl(context: Context) {

    private val deviceNameLazy = lazy {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        // The check is case-sensitive. Manufacturer "samsung" with model "SM-G991B" gives "Samsung
        // SM-G991B".
        if (model.contains(manufacturer)) {
            model.capitalize()
        } else {
            manufacturer.capitalize() + " " + model
        }
    }

    private val deviceIdLazy = lazy {
        val resolver = context.contentResolver
        Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID)
    }

    val deviceId: String
        get() = deviceIdLazy.value
}
