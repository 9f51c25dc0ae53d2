/*
 * Chooses the Firebase analytics implementation: the real wrapper when the constants flag enables
 * analytics, otherwise an empty object relying on AnalyticsService's defaults.
 */
package com.g2a.commons.helpers

import com.g2a.commons.model.CommonConstants
import com.google.firebase.analytics.FirebaseAnalytics

interface FirebaseAnalyticsService : AnalyticsService {
    companion object {

        fun create(analytics: FirebaseAnalytics, commonConstants: CommonConstants): FirebaseAnalyticsService =
            if (commonConstants.ANALYTICS_ENABLED) {
                FirebaseAnalyticsServiceImpl(analytics)
            } else {
                object : FirebaseAnalyticsService {}
            }
    }
}
