/*
 * Sends analytics to Firebase: events are logged and echoed to Timber, user attributes become user
 * properties, and the session timeout is set here.
 */
package com.g2a.commons.helpers

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class FirebaseAnalyticsServiceImpl(
    private val analytics: FirebaseAnalytics
) : FirebaseAnalyticsService {

    companion object {}

    /**
     * Method for setting user attributes
     */
    override fun setUserAttributes(attributes: Bundle) {
        setUserAttributes(analytics, attributes)
    }

    private fun setUserAttributes(
        firebaseAnalytics: FirebaseAnalytics,
        attributes: Bundle
    ) {
        // Each Bundle key becomes a property whose value is stringified and cut to 36 characters
        // by trimValue, so a 40-character value keeps its first 36; a null value is passed on as
        // null.
        attributes.keySet().forEach { key ->
            val value = attributes[key]
            firebaseAnalytics.setUserProperty(key, value?.toString().trimValue())
        }
    }

    override fun clearUserId() {
        analytics.setUserId(null)
    }

    override fun logEvent(eventName: String, parameters: Bundle?) {
        Timber.i("Firebase log eventName: $eventName, parameters: $parameters")
        analytics.logEvent(eventName, parameters)

        // Fetches the session id asynchronously after each event only to log it; a failed task is
        // ignored.
        analytics.sessionId.addOnCompleteListener {
            if (it.isSuccessful) {
                Timber.d("FIREBASE SESSION -> ${it.result}")
            }
        }
    }

    override fun setSessionLimitation() {
        // 30 minutes in milliseconds
        analytics.setSessionTimeoutDuration(30L * 60 * 1000)
    }
    override fun setUserId(userId: String?) {
        analytics.setUserId(userId)
    }
}
