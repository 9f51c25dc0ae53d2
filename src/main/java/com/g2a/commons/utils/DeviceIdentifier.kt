/*
 * Keeps a random UUID under the DEVICE_ID preference, creating and saving it only when none is
 * stored yet.
 */
package com.g2a.commons.utils

import android.content.SharedPreferences

import androidx.core.content.edit

import java.util.UUID

/**
 * Device UUID, created once and kept in the preferences
 */
class DeviceIdentifier(preferences: SharedPreferences) {
    val uuid: String

    init {
        val previousUUID = preferences.getString("DEVICE_ID", null)
        uuid = if (previousUUID == null) {
            val newUUID = UUID.randomUUID().toString()
            preferences.edit { putString("DEVICE_ID", newUUID) }
            newUUID
        } else
            previousUUID
    }

    /**
     * Initialized after init, so uuid is already set. The timestamp is fixed once per instance.
     */
    val uuidWithTimestamp = "$uuid-${System.currentTimeMillis()}"
}
