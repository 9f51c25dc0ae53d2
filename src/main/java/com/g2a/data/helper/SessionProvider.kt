/*
 * Tracks the user's session on top of SessionStorage. Tokens, the ad id, the push token and the
 * last server date are all read through that storage. login and logout write to it and then
 * publish the new state on loggedInBus. Logged-in status comes solely from a non-empty access
 * token, and the device clock is judged against the stored server date.
 */
package com.g2a.data.helper

import com.g2a.commons.events.TokenRefreshEventBus
import com.g2a.domain.provider.ISessionProvider
import com.jakewharton.rxrelay.BehaviorRelay
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class SessionProvider(
    private val sessionStorage: SessionStorage,
) : ISessionProvider {


    private var tmpToken: String? = null

    /**
     * A non-null tmpToken takes precedence over the stored token, and both login and logout reset
     * it.
     */
    override val accessToken: String?
        get() = tmpToken ?: sessionStorage.accessToken

    override val refreshToken: String?
        get() = sessionStorage.refreshToken

    override val adId: String?
        get() = sessionStorage.adId

    fun getLastKnownServerDate(): Date? {
        return sessionStorage.getServerDate()
    }

    override val hmsPushToken: String?
        get() = sessionStorage.hmsPushToken

    /**
     * The relay is seeded once at construction from the stored token. After that, only login and
     * logout push new values to it.
     */
    override val loggedInBus: BehaviorRelay<Boolean> = BehaviorRelay.create(isLoggedIn())

    override fun isLoggedIn(): Boolean = !accessToken.isNullOrEmpty()

    /**
     * Without a stored server date, the clock counts as wrong. Example: server 12:00:00 and device
     * 12:01:30 give a difference of 90000 ms, which is above 60000, so the result is false.
     */
    override fun isDeviceDateCorrect(): Boolean {
        val currentDate = Date()
        val currentDateCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        val serverDateCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))

        // dates differing by more than one minute mean the device time
        // is in the past or in the future
        getLastKnownServerDate()?.let {
            serverDateCalendar.time = it
        } ?: return false

        currentDateCalendar.time = currentDate

        val msInS = 60000

        val diff = Math.abs(currentDateCalendar.timeInMillis - serverDateCalendar.timeInMillis)

        if (diff > msInS) {
            return false
        }
        return true
    }

    override fun whenLoggedIn(lazyMethod: () -> Any): Any = if (isLoggedIn()) {
        lazyMethod()
    } else {
        Unit
    }

    @Synchronized
    override fun login(accessToken: String, refreshToken: String) {
        tmpToken = null
        // Tokens are stored before the relay fires, so subscribers that read accessToken already
        // see the new value.
        sessionStorage.setTokens(accessToken, refreshToken)
        loggedInBus.call(true)
        TokenRefreshEventBus.emitReceivedTokenEvent()
    }

    @Synchronized
    override fun logout() {
        tmpToken = null
        sessionStorage.clearTokens()
        loggedInBus.call(false)
    }

    fun onTokenRefreshStarted() {
        TokenRefreshEventBus.emitRefreshTokenEvent()
    }

    override fun setAdId(adId: String) {
        sessionStorage.setAdId(adId)
    }

    fun setServerDate(date: Date) {
        sessionStorage.setServerDate(date)
    }
}
