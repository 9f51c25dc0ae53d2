/*
 * Stores in shared preferences whether screen overlays are permitted, and clears an older key
 * whenever the singleton is built.
 */
package com.g2a.commons.helpers

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScreenFilterMonitor @Inject constructor(
    private val prefs: SharedPreferences,
) {
    /**
     * Reads default to false when unset; writes go through the KTX edit helper, which applies
     * asynchronously.
     */
    var overlapAllowed: Boolean
        get() = prefs.getBoolean("allowedOverlay", false)
        set(value) = prefs.edit { putBoolean("allowedOverlay", value) }

    /**
     * Migration: removes the former per-app overlay list stored under "allowedOverlayApps".
     */
    init {
        prefs.edit { remove("allowedOverlayApps") }
    }

    companion object
}
