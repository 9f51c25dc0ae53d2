/*
 * Holds one session id with a sliding expiry, where each access while it is active pushes
 * expiration to now plus clientSessionTimeoutMilliseconds. getSavedSession returns the id even
 * after expiry, and getValidSession returns null then.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.TimeProvider

internal class SessionStore(
    private val timeProvider: TimeProvider,
    private val sdkConfig: RoktSdkConfig,
) {
    /**
     * Long.MIN_VALUE keeps the session inactive until the first updateSession.
     */
    private var sessionExpirationTime: Long = Long.MIN_VALUE
    private var currentSession: String? = null
    private val isSessionActive: Boolean
        get() {
            return timeProvider.getCurrentTimeMillis() < sessionExpirationTime
        }

    private fun updateLastSeen() {
        sessionExpirationTime = timeProvider.getCurrentTimeMillis() + sdkConfig.clientSessionTimeoutMilliseconds
    }

    fun getSavedSession(): String? {
        if (isSessionActive) {
            updateLastSeen()
        }
        return currentSession
    }

    fun getValidSession(): String? {
        if (isSessionActive) {
            updateLastSeen()
            return currentSession
        }
        return null
    }

    /**
     * At time 1000 with a timeout of 30000, expiry becomes 31000.
     */
    fun updateSession(session: String) {
        currentSession = session
        updateLastSeen()
    }
}
