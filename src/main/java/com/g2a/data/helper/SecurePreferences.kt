/*
 * Wraps another SharedPreferences so that it only ever holds hashed key names and encrypted string
 * values, while callers use plain names and typed values. The constructor derives both secrets
 * once. Getters go through read, which hashes the name and decrypts. The inner Editor goes through
 * put, which hashes and encrypts before handing entries to the wrapped editor. Hashing also
 * records each hashed name in keyNames, so change listeners can be given the plain name back.
 * Nothing is written until the caller commits or applies the Editor.
 */
package com.g2a.data.helper

import android.content.SharedPreferences
import timber.log.Timber
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * SharedPreferences whose keys and values are stored encrypted in [preferences]. Keys are replaced
 * by their HMAC, so the same key always lands on the same entry; values are encrypted with
 * AES/GCM under a fresh IV each time. Both secrets come from PBKDF2 over [password] and [salt],
 * [keyLength] bits long. Every value is kept as a string and parsed back by the typed getters; a
 * value that can't be decrypted or parsed reads as the default.
 */
class SecurePreferences(
    private val preferences: SharedPreferences,
    password: String,
    salt: String,
    keyLength: Int
) : SharedPreferences {

    private val cipherKey: SecretKeySpec
    private val macKey: SecretKeySpec
    private val random = SecureRandom()
    /**
     * Hashed name -> plain name, filled only as names pass through hashKey in this instance; a
     * hash never seen by this instance stays unresolved.
     */
    private val keyNames = ConcurrentHashMap<String, String>()
    /**
     * Caller listener -> wrapper registered with the wrapped preferences, kept so that
     * unregistering finds the same wrapper and registering twice reuses one wrapper.
     */
    private val listeners = ConcurrentHashMap<SharedPreferences.OnSharedPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener>()

    init {
        // PBEKeySpec refuses an empty salt, so the salt string is hashed first.
        val saltBytes = MessageDigest.getInstance("SHA-256").digest(salt.toByteArray(Charsets.UTF_8))
        // At least 512 bits are derived, enough for two 32-byte keys: keyLength 256 still yields
        // 64 bytes, and a larger keyLength only adds bytes that are left unused.
        val spec = PBEKeySpec(password.toCharArray(), saltBytes, ITERATIONS, maxOf(keyLength, 2 * AES_KEY_BYTES * 8))
        val derived = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        // Bytes 0..31 become the AES-256 key and bytes 32..63 the HMAC key, so the two secrets
        // never overlap.
        cipherKey = SecretKeySpec(derived.copyOfRange(0, AES_KEY_BYTES), "AES")
        macKey = SecretKeySpec(derived.copyOfRange(AES_KEY_BYTES, 2 * AES_KEY_BYTES), "HmacSHA256")
    }

    private fun hashKey(key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(macKey)
        // The 32-byte MAC is URL-safe Base64 without padding, 43 characters, and is deterministic,
        // so the same plain name always maps to the same stored entry.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(key.toByteArray(Charsets.UTF_8)))
            .also { keyNames[it] = key }
    }

    private fun encrypt(value: String): String {
        val iv = ByteArray(IV_BYTES).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, cipherKey, GCMParameterSpec(TAG_BITS, iv))
        // The stored form is Base64 of the IV followed by the ciphertext and the 16-byte GCM tag;
        // for "true" that is 12 + 4 + 16 = 32 bytes, 44 characters.
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)))
    }

    private fun decrypt(stored: String?): String? {
        if (stored == null) return null
        return try {
            val bytes = Base64.getDecoder().decode(stored)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The first 12 bytes are taken as the IV and the rest as ciphertext with tag; a
            // changed or foreign value fails the tag check and throws.
            cipher.init(Cipher.DECRYPT_MODE, cipherKey, GCMParameterSpec(TAG_BITS, bytes, 0, IV_BYTES))
            String(cipher.doFinal(bytes, IV_BYTES, bytes.size - IV_BYTES), Charsets.UTF_8)
        } catch (e: Exception) {
            Timber.e(e, "SecurePreferences -> can't decrypt a stored value")
            // Any failure, including bad Base64, reads as absent, so the typed getters fall back
            // to their defaults.
            null
        }
    }

    private fun read(key: String?): String? = key?.let { decrypt(preferences.getString(hashKey(it), null)) }

    /** Keys come back hashed: the original names are not stored. */
    override fun getAll(): MutableMap<String, *> =
        preferences.all.mapValuesTo(mutableMapOf()) { (_, value) -> decrypt(value as? String) }

    override fun getString(key: String?, defValue: String?): String? = read(key) ?: defValue

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        val joined = read(key) ?: return defValues
        // An empty set is stored as an empty string; without this check, splitting it would give
        // one empty element.
        if (joined.isEmpty()) return mutableSetOf()
        // Each element was Base64-encoded before joining, and the Base64 alphabet has no comma, so
        // splitting on the separator restores elements even when they contained commas.
        return joined.split(SET_SEPARATOR).map { String(Base64.getDecoder().decode(it), Charsets.UTF_8) }.toMutableSet()
    }

    override fun getInt(key: String?, defValue: Int): Int = read(key)?.toIntOrNull() ?: defValue

    override fun getLong(key: String?, defValue: Long): Long = read(key)?.toLongOrNull() ?: defValue

    override fun getFloat(key: String?, defValue: Float): Float = read(key)?.toFloatOrNull() ?: defValue

    /**
     * Only exactly "true" or "false" parse; anything else gives defValue.
     */
    override fun getBoolean(key: String?, defValue: Boolean): Boolean = read(key)?.toBooleanStrictOrNull() ?: defValue

    override fun contains(key: String?): Boolean = key != null && preferences.contains(hashKey(key))

    override fun edit(): SharedPreferences.Editor = Editor(preferences.edit())

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        val wrapper = listener?.let { l ->
            listeners.getOrPut(l) {
                SharedPreferences.OnSharedPreferenceChangeListener { _, hashed ->
                    l.onSharedPreferenceChanged(this, hashed?.let { keyNames[it] ?: it })
                }
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(wrapper)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener?.let { listeners.remove(it) } ?: listener)
    }

    inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {

        private fun put(key: String?, value: String?): SharedPreferences.Editor {
            if (key == null) return this
            // A null value, such as a null string or a null set, removes the hashed entry instead
            // of storing anything.
            if (value == null) editor.remove(hashKey(key)) else editor.putString(hashKey(key), encrypt(value))
            return this
        }

        override fun putString(key: String?, value: String?): SharedPreferences.Editor = put(key, value)

        override fun putStringSet(key: String?, values: MutableSet<String>?): SharedPreferences.Editor =
            put(key, values?.joinToString(SET_SEPARATOR) { Base64.getEncoder().encodeToString(it.toByteArray(Charsets.UTF_8)) })

        override fun putInt(key: String?, value: Int): SharedPreferences.Editor = put(key, value.toString())

        override fun putLong(key: String?, value: Long): SharedPreferences.Editor = put(key, value.toString())

        override fun putFloat(key: String?, value: Float): SharedPreferences.Editor = put(key, value.toString())

        override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor = put(key, value.toString())

        override fun remove(key: String?): SharedPreferences.Editor {
            if (key != null) editor.remove(hashKey(key))
            return this
        }

        override fun clear(): SharedPreferences.Editor {
            // Clears every entry of the wrapped preferences, not only the ones written through
            // this class.
            editor.clear()
            return this
        }

        override fun commit(): Boolean = editor.commit()

        override fun apply() = editor.apply()
    }

    private companion object {
        const val AES_KEY_BYTES = 32
        const val IV_BYTES = 12
        const val TAG_BITS = 128
        const val ITERATIONS = 1000
        const val SET_SEPARATOR = ","
    }
}
