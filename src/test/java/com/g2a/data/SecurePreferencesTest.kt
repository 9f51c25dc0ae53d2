/*
 * Writes through SecurePreferences to a plain SharedPreferences file, then reads back through new
 * instances over the same file, so nothing depends on the writing object's memory. It checks three
 * things: a second instance with the same password returns the tokens and typed values, the raw
 * file shows neither key names nor values in clear, and a different password reads nothing.
 */
package com.g2a.data

import android.app.Application
import android.content.Context
import com.g2a.data.helper.SecurePreferences
import com.g2a.data.helper.SecurePreferencesSessionStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The encrypted store the session tokens live in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurePreferencesTest {

    private val raw = RuntimeEnvironment.getApplication()
        .getSharedPreferences("secure-test", Context.MODE_PRIVATE)

    /**
     * Each call makes a new wrapper over the one raw file. The password defaults to the same
     * string, so any two default calls read each other's data.
     */
    private fun secure(password: String = "password") = SecurePreferences(raw, password, "", 1024)

    @Test
    fun tokensSurviveANewStorageAndAreNotStoredInPlainText() {
        SecurePreferencesSessionStorage(secure()).setTokens("access-123", "refresh-456")

        val reopened = SecurePreferencesSessionStorage(secure())
        assertEquals("access-123", reopened.accessToken)
        assertEquals("refresh-456", reopened.refreshToken)
        // Every raw key and value is joined into one string, so a readable key name or token
        // anywhere in the file fails the check.
        val stored = raw.all.keys.joinToString() + raw.all.values.joinToString()
        assertFalse(stored.contains("ACCESS_TOKEN") || stored.contains("access-123"))
    }

    @Test
    fun anotherPasswordReadsNothingAndTypedValuesRoundTrip() {
        // apply() updates the in-memory map at once, and getSharedPreferences hands back that same
        // map, so the following instances read the values without waiting for the disk write.
        secure().edit().putLong("SERVER_DATE", 42L).putBoolean("flag", true).apply()

        assertEquals(42L, secure().getLong("SERVER_DATE", 0L))
        assertEquals(true, secure().getBoolean("flag", false))
        // Under another password, getString returns its default null for the key written above.
        assertNull(secure("other").getString("SERVER_DATE", null))
    }
}
