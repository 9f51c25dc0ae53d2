/*
 * Persists analytics session data in SharedPreferences: the session id, its start time, the last
 * event time and the last affiliate change time. Times are stored as UTC strings built with the
 * shared formatter. Setting a session id also stamps the session start time.
 */
package com.g2a.data.helper

import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SessionIdProvider(private val sharedPreferences: SharedPreferences) {

    /**
     * The 30-minute limit is only declared here; this class does not compare it against the stored
     * times.
     */
    val expirationTimeOfSessionInMinutes = 30L

    /**
     * The formatter is fixed to UTC, so output looks like 2000-01-31T13:05:09Z whatever the device
     * time zone.
     */
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        .withZone(ZoneOffset.UTC)

    /**
     * Computed once at construction, so it stays true for this instance even after setSessionId is
     * called.
     */
    val isFirstLaunch: Boolean = sessionId == null

    val sessionId: String?
        get() = sharedPreferences.getString("SESSION_ID_KEY", null)

    var sessionStartTime: String?
        get() = sharedPreferences.getString("SESSION_START_TIME_KEY", null)
        set(date) {
            sharedPreferences.edit {
                putString("SESSION_START_TIME_KEY", date)
            }
        }

    var lastEventTime: String?
        get() = sharedPreferences.getString("LAST_EVENT_TIME_KEY", null)
        set(date) {
            sharedPreferences.edit {
                putString("LAST_EVENT_TIME_KEY", date)
            }
        }

    var lastAffiliateChangeTime: String?
        get() = sharedPreferences.getString("LAST_AFFILIATE_CHANGE_TIME_KEY", null)
        set(date) {
            sharedPreferences.edit {
                putString("LAST_AFFILIATE_CHANGE_TIME_KEY", date)
            }
        }

    /**
     * Passing null clears the id, but a new start time is still written.
     */
    fun setSessionId(sessionId: String?) {
        sharedPreferences.edit {
            putString("SESSION_ID_KEY", sessionId)
        }
        sessionStartTime = ZonedDateTime.now(ZoneOffset.UTC).format(formatter)
    }
}
