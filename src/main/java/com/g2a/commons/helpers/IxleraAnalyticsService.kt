/*
 * Exposes Ixlera tracking whose methods default to doing nothing; create returns the supplied
 * tracker only when analytics are enabled and one was given, otherwise an object keeping those
 * empty defaults.
 */
package com.g2a.commons.helpers

import com.g2a.commons.model.CommonConstants

interface IxleraAnalyticsService : AnalyticsService {

    fun sendEvent(eventLabel: String, eventAction: String, attributes: HashMap<String, Any?>?) {}

    fun setAppEventsEnabled(appEventsEnabled: Boolean) {}

    fun setScreen(screenName: String, deeplink: String?) {}

    fun setUserEventsEnabled(userEventsEnabled: Boolean) {}

    companion object {

        fun create(
            analytics: IxleraAnalytics?,
            commonConstants: CommonConstants,
        ): IxleraAnalyticsService =
            if (commonConstants.ANALYTICS_ENABLED && analytics != null) {
                analytics
            } else {
                object : IxleraAnalyticsService {}
            }
    }
}
