/*
 * Sends the signed-in user's ids to two analytics trackers, but only while user-event agreements
 * are enabled. A user set while events are off is parked in lastUserData. The init subscription
 * replays it when the agreements observable emits.
 */
package com.g2a.data.helper

import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.FacebookAnalyticsService
import com.g2a.commons.helpers.FirebaseAnalyticsService
import com.g2a.commons.model.id.User
import com.g2a.domain.manager.ITrackingManager

class LoginEventsProvider(private val trackingManager: ITrackingManager) {
    private val agreementsHolder: AgreementsHolder = trackingManager.agreementsHolder
    private val firebaseAnalytics: FirebaseAnalyticsService = trackingManager.firebaseAnalytics
    private val facebookTracker: FacebookAnalyticsService = trackingManager.facebookTracker
    private var lastUserData: User? = null

    init {
        // Re-applies user data that was held back while user events were disabled
        agreementsHolder.userEventsEnabledObservable.subscribe {
            lastUserData?.let { setUserData(it) }
        }
    }

    fun setUserData(user: User) {
        // The user is parked before the check, so a disabled state keeps it for the replay.
        // Clearing it after sending stops a later emission from sending it again.
        lastUserData = user
        if (agreementsHolder.userEventsEnabled) {
            lastUserData = null
            facebookTracker.setUserId(user.id.toString())
            firebaseAnalytics.setUserId(user.userKey)
        }
    }

    fun clearUserData() {
        // Dropping the parked user stops a pending replay from restoring ids after they are
        // cleared.
        lastUserData = null
        facebookTracker.clearUserId()
        firebaseAnalytics.clearUserId()
    }

}
