/*
 * Checks the sliding expiry of a stored session id. A fake clock reads the mutable `now` field,
 * and SessionStore gets a 100 ms timeout, so each step moves the clock forward and then asks for
 * the valid session.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SessionStoreTest {

    private var now = 1_000L
    private val store = SessionStore(
        object : TimeProvider() {
            override fun getCurrentTimeMillis() = now
        },
        RoktSdkConfig(clientSessionTimeoutMilliseconds = 100),
    )

    @Test
    fun sessionStaysValidWhileUsedWithinTheTimeoutAndExpiresAfterIt() {
        assertNull(store.getValidSession())
        store.updateSession("s1")

        now += 99
        assertEquals("s1", store.getValidSession())
        now += 99 // the previous read extended the session
        assertEquals("s1", store.getValidSession())
        // The last read was 100 ms ago, which equals the timeout, so the session now counts as
        // expired. The saved id is still kept and returned.
        now += 100
        assertNull(store.getValidSession())
        assertEquals("s1", store.getSavedSession())
    }
}
