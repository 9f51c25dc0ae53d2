/*
 * Sends analytics calls to Facebook, Firebase or Ixlera, chosen by a list of service classes
 * passed with each call. Each method walks that list and acts only on the classes it handles, so
 * an empty list sends nothing. The manager also keeps Ixlera's user and application event flags in
 * line with consent observables from the agreements holder. These subscriptions are made in the
 * constructor, so they exist before any tracking method can be called.
 */
package com.g2a.data.analytics

import android.annotation.SuppressLint
import android.os.Bundle
import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.AnalyticsService
import com.g2a.commons.helpers.FacebookAnalyticsService
import com.g2a.commons.helpers.FirebaseAnalyticsService
import com.g2a.commons.helpers.IxleraAnalyticsService
import com.g2a.domain.manager.ITrackingManager
import timber.log.Timber
import kotlin.reflect.KClass

class TrackingManager(
    override val facebookTracker: FacebookAnalyticsService,
    override val firebaseAnalytics: FirebaseAnalyticsService,
    val ixlera: IxleraAnalyticsService,
    override val agreementsHolder: AgreementsHolder
) : ITrackingManager {

    companion object {
        /**
         * The manager is passed in explicitly because these helpers live in the companion, and
         * Ixlera is the only service whose flag changes.
         */
        private fun handleUserEventsEnabled(trackingManager: TrackingManager, isEnabled: Boolean) {
            Timber.d("User tracking enabled: $isEnabled")
            trackingManager.ixlera.setUserEventsEnabled(isEnabled)
        }

        private fun handleApplicationEventsEnabled(trackingManager: TrackingManager, isEnabled: Boolean) {
            Timber.d("Application tracking enabled: $isEnabled")
            trackingManager.ixlera.setAppEventsEnabled(isEnabled)
        }

        /**
         * Push notification consent is only logged; no service setting changes in response.
         */
        private fun logPushNotificationsEnabled(isEnabled: Boolean) {
            Timber.d("Push notifications enabled: $isEnabled")
        }
    }

    /**
     * Subscriptions start at construction and their handles are not kept, so consent changes keep
     * updating the Ixlera flags for as long as the sources emit.
     */
    init {
        agreementsHolder.userEventsEnabledObservable.subscribe { isEnabled ->
            handleUserEventsEnabled(this, isEnabled)
        }
        agreementsHolder.applicationEventsEnabledObservable.subscribe { isEnabled ->
            handleApplicationEventsEnabled(this, isEnabled)
        }
        agreementsHolder.pushNotificationsEnabledObservable.subscribe { isEnabled ->
            logPushNotificationsEnabled(isEnabled)
        }
    }

    override fun sendEvent(
        event: String,
        attributes: Bundle?,
        services: List<KClass<out AnalyticsService>>
    ) {
        // Only Facebook and Firebase are handled here; any other class in the list, Ixlera
        // included, is skipped. A service listed twice logs the event twice.
        for (it in services) {
            // Matching uses KClass equality, so only the exact classes FacebookAnalyticsService or
            // FirebaseAnalyticsService match; a subclass's class does not.
            when (it) {
                FacebookAnalyticsService::class -> {
                    facebookTracker.logEvent(event, attributes)
                }

                FirebaseAnalyticsService::class -> {
                    firebaseAnalytics.logEvent(event, attributes)
                }
            }
        }
    }

    override fun setScreen(
        screenName: String,
        deeplink: String?,
        attributes: Bundle?,
        services: List<KClass<out AnalyticsService>>
    ) {
        // Only Ixlera receives screens, and attributes are not forwarded to it.
        for (it in services) {
            // A null deeplink is passed to Ixlera unchanged.
            if (it == IxleraAnalyticsService::class) {
                ixlera.setScreen(screenName, deeplink)
            }
        }
    }

    @SuppressLint("VisibleForTests")
    override fun setUserAttributes(
        attributes: Bundle,
        services: List<KClass<out AnalyticsService>>
    ) {
        for (it in services) {
            // Only Firebase receives user attributes; Facebook and Ixlera entries in the list are
            // ignored.
            if (it == FirebaseAnalyticsService::class) {
                firebaseAnalytics.setUserAttributes(attributes)
            }
        }
    }
}
