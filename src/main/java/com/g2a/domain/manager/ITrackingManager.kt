package com.g2a.domain.manager

import android.os.Bundle

import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.helpers.ANALYTICS_SERVICES
import com.g2a.commons.helpers.AnalyticsService
import com.g2a.commons.helpers.FacebookAnalyticsService
import com.g2a.commons.helpers.FirebaseAnalyticsService

import kotlin.reflect.KClass

/**
 * Provides tracking of the events and requests.
 */
interface ITrackingManager {

    /**
     * Track the name of the screen and the deeplink.
     */
    fun setScreen(
        screenName: String,
        deeplink: String? = null,
        attributes: Bundle? = null,
        services: List<KClass<out AnalyticsService>> = ANALYTICS_SERVICES
    )

    /**
     * Track the name of the event and the attributes.
     */
    fun sendEvent(
        event: String,
        attributes: Bundle?,
        services: List<KClass<out AnalyticsService>>
    )

    /**
     * Set user's attributes
     */
    fun setUserAttributes(
        attributes: Bundle,
        services: List<KClass<out AnalyticsService>> = ANALYTICS_SERVICES
    )

    /**
     * Facebook Analytics Service
     */
    val facebookTracker: FacebookAnalyticsService

    /**
     * Agreements Holder
     */
    val agreementsHolder: AgreementsHolder

    /**
     * Firebase Analytics Service
     */
    val firebaseAnalytics: FirebaseAnalyticsService
}
