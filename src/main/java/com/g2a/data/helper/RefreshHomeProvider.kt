/*
 * Stores a random identifier in shared preferences and reads it back. It stays null until
 * setUniqueId is first called.
 */
package com.g2a.data.helper

import android.content.SharedPreferences
import androidx.core.content.edit
import com.g2a.domain.provider.IRefreshHomeProvider
import java.util.UUID

class RefreshHomeProvider(private val preferences: SharedPreferences): IRefreshHomeProvider {

    override val uniqueId: String?
        get() = preferences.getString("UNIQUE_ID_KEY", null)

    override fun setUniqueId() {
        // Each call overwrites any earlier value with a fresh random UUID.
        preferences.edit {
            putString("UNIQUE_ID_KEY", UUID.randomUUID().toString())
        }
    }
}
