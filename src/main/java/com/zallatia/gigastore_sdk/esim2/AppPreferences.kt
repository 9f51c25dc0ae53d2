/*
 * Keeps the SDK's settings (SDK key, user token, device id and eSIM capability) in one private
 * SharedPreferences file, keyed by the names of the PreferenceKey constants. Every write goes
 * through applyEdit, which changes the one shared editor and commits synchronously, so a setter's
 * change is on disk when it returns. Objects are stored as Jackson JSON strings, and a read that
 * fails to parse is logged and falls back to a default.
 */
package com.zallatia.gigastore_sdk.esim2

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.zallatia.gigastore_sdk.CoreProvider
import com.zallatia.gigastore_sdk.logging.Logger2
import com.zallatia.gigastore_sdk.models.EsimCapability
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.UUID

internal object AppPreferences {

    /**
     * Resolved once, when the object is first touched, so CoreProvider.AppContext() must already
     * return a context by then.
     */
    private val preferences: SharedPreferences = CoreProvider.AppContext().getSharedPreferences(
        "sharedPreferences",
        Context.MODE_PRIVATE
    )

    /**
     * One editor serves every write, and each applyEdit commits whatever that editor holds.
     */
    private val editor = preferences.edit()

    /**
     * The constant names are the stored keys, so renaming a constant leaves its old data
     * unreachable.
     */
    enum class PreferenceKey {
        esimCapability,
        sdkKey,
        userToken,
        deviceId
    }

    /**
     * A missing key reads as an empty string, which Jackson cannot parse, so this returns null
     * after logging an error.
     */
    fun getEsimCapability(): EsimCapability? =
        readValue(PreferenceKey.esimCapability, EsimCapability::class.java, null)

    fun getSdkKey(): String =
        getString(PreferenceKey.sdkKey, "")

    /**
     * Stays null until initDeviceId or setDeviceId stores a value.
     */
    val deviceId: String?
        get() = preferences.getString(PreferenceKey.deviceId.name, null)

    // ---------- Setters ----------
    fun setSdkKey(value: String?) {
        putString(PreferenceKey.sdkKey, value)
    }

    fun setUserToken(value: String?) {
        putString(PreferenceKey.userToken, value)
    }

    fun clearAll() {
        // Each key is removed with its own commit.
        PreferenceKey.values().forEach { removeKey(it) }
    }

    private fun setBoolean(prefKey: PreferenceKey, value: Boolean) {
        applyEdit { putBoolean(prefKey.name, value) }
    }

    fun initDeviceId(context: Context?) {
        // Keeps an existing id, so it stays the same across calls and launches.
        if (deviceId != null) return
        setDeviceId(
            Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
                ?: UUID.randomUUID().toString()
        )
    }

    /**
     * Passing null removes the key instead of storing JSON null.
     */
    fun setEsimCapability(value: EsimCapability?) {
        putValue(PreferenceKey.esimCapability, value)
    }

    // ---------- Getters ----------
    private fun getString(prefKey: PreferenceKey, defaultValue: String): String =
        preferences.getString(prefKey.name, defaultValue) ?: defaultValue

    /**
     * Returns an empty string when no token is stored.
     */
    val userToken: String
        get() = getString(PreferenceKey.userToken, "")

    // ---------- Specific setters using helpers ----------

    fun setDeviceId(value: String?) {
        putString(PreferenceKey.deviceId, value)
    }

    private fun putString(prefKey: PreferenceKey, value: String?) {
        applyEdit { putString(prefKey.name, value) }
    }

    private fun <T> putValue(prefKey: PreferenceKey, value: T?) {
        putRaw(prefKey.name, value)
    }

    /** Stores [value] as JSON, or removes the key when it is null. */
    private fun putRaw(prefKey: String, value: Any?): Boolean {
        if (value == null) {
            removeRaw(prefKey)
            return true
        }

        val json = ObjectMapper().writeValueAsString(value)
        applyEdit { putString(prefKey, json) }
        return true
    }

    private inline fun applyEdit(transform: SharedPreferences.Editor.() -> Unit) {
        editor.transform()
        // A synchronous write that blocks the caller; its success result is ignored.
        editor.commit()
    }

    private fun removeKey(prefKey: PreferenceKey) {
        removeRaw(prefKey.name)
    }

    private fun removeRaw(prefKey: String) {
        applyEdit { remove(prefKey) }
    }

    private fun contains(prefKey: PreferenceKey): Boolean =
        preferences.contains(prefKey.name)

    private fun getBoolean(prefKey: PreferenceKey, defaultValue: Boolean = false): Boolean =
        preferences.getBoolean(prefKey.name, defaultValue)

    private fun <T> readValue(prefKey: PreferenceKey, valueType: Class<T>, default: T?): T? {
        return readJson(prefKey.name, valueType, default)
    }

    private fun <T> readJson(prefKey: String, valueType: Class<T>, default: T?): T? {
        // A missing key yields an empty string, which reaches the parser and lands in the catch.
        val typeJson = preferences.getString(prefKey, "")
        return try {
            val mapper = ObjectMapper()
            mapper.readValue(typeJson, valueType)
        } catch (exception: Exception) {
            Logger2.error("Error while parsing data for BaseKeys $prefKey with data: $typeJson")
            Logger2.logException(exception)
            // Returned for any parse failure, whatever the stored data.
            default
        }
    }
}
