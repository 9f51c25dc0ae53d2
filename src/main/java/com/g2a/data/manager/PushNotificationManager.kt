/*
 * Throttles push notification handling with a timestamp kept in preferences storage, registers a
 * push token with the Ixlera client, and reports whether the user has opted out of push. The
 * threshold check both reads and writes the stored timestamp, so each call that returns false
 * starts a new window.
 */
package com.g2a.data.manager

import android.content.Context
import com.g2a.domain.manager.IPushNotificationManager
import com.g2a.domain.provider.IPreferencesStorage
import com.ixlera.sdk.client.Client
import timber.log.Timber

class PushNotificationManager(private val preferencesStorage: IPreferencesStorage) : IPushNotificationManager {

    override fun checkNotificationThresholdLimitReached(): Boolean {
        val now = System.currentTimeMillis()
        val last = preferencesStorage.getLastPushNotificationTimestamp()

        // With the 10000 ms window, last 1000 and now 12000 give 11000, so 12000 is stored and
        // false returned; a later call at 15000 gives 3000 and returns true, and a gap of exactly
        // 10000 also counts as reached.
        return if (now - last > PUSH_NOTIFICATION_REFRESH_THRESHOLD) {
            preferencesStorage.setLastPushNotificationTimestamp(now)
            false
        } else true
    }

    override fun registerForIxleraPush(context: Context, token: String) {
        Client.registerForPush(token, true)
            .execute(
                { Timber.i("Ixlera register for Push succeed: $token") },
                { Timber.i("Ixlera register for push failed: $token apiError: $it") }
            )
    }

    /**
     * With the build check returning false, opt-out is just the stored push-enabled flag negated.
     */
    override fun isOptOut(): Boolean =
        !optionallyDisableForTestBuilds() && !preferencesStorage.getPushNotificationsEnabled()

    private fun optionallyDisableForTestBuilds(): Boolean =
        // For the testable builds push notifications should not be used.
        if (isDebugOrQaBuildType()) true
        else false

    private fun isDebugOrQaBuildType(): Boolean = false

    companion object {
        private const val PUSH_NOTIFICATION_REFRESH_THRESHOLD = 10000L
    }
}
