/*
 * Keeps the signed-in User in memory, lazily loading it from SharedPreferences as Gson JSON on
 * first read, and writes every assignment back as JSON. It also stores the last app version shown
 * as a plain int.
 */
package com.g2a.data.auth

import android.content.SharedPreferences
import com.g2a.commons.model.id.User
import com.google.gson.Gson
import timber.log.Timber

class UserDataStorage(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {

    var user: User? = null
        get() {
            // While the field stays null, for example when no user was ever saved, every read goes
            // back to preferences.
            if (field == null) {
                field = loadUserDataFromPreferences()
            }
            return field
        }
        set(user) {
            field = user
            sharedPreferences.edit().putString(UserCacheKey, gson.toJson(user)).apply()
        }

    /**
     * Returns -1 when no version has been stored.
     */
    var lastAppVersionShown: Int
        get() = sharedPreferences.getInt(LastAppVersionShown, -1)
        set(version) {
            sharedPreferences.edit().putInt(LastAppVersionShown, version).apply()
        }

    private fun loadUserDataFromPreferences(): User? {
        val cachedUser = sharedPreferences.getString(UserCacheKey, null) ?: return null
        // Unparsable JSON is logged and treated as no user.
        return try {
            gson.fromJson(cachedUser, User::class.java)
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    fun clearData() {
        user = null
        // The setter above has just written JSON for null, so removing the key leaves no entry at
        // all.
        sharedPreferences.edit().remove(UserCacheKey).apply()
    }

    companion object {
        private const val UserCacheKey = "USER_DETAILS"

        private const val LastAppVersionShown = "LAST_APP_VERSION_SHOWN"
    }
}
