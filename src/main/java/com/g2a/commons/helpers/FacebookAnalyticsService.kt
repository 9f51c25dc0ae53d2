/*
 * Defines the Facebook analytics contract and picks its implementation from a constants flag, so
 * callers get the logger-backed service only when analytics are enabled.
 */
package com.g2a.commons.helpers

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.g2a.commons.model.CommonConstants
import java.math.BigDecimal
import java.util.Currency

interface FacebookAnalyticsService : AnalyticsService {
    /**
     * Does nothing by default, so the object returned when analytics are off ignores purchases.
     */
    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, attributes: Bundle?) {}

    companion object {

        fun create(analytics: AppEventsLogger, commonConstants: CommonConstants): FacebookAnalyticsService =
            if (commonConstants.ANALYTICS_ENABLED) {
                FacebookAnalyticsServiceImpl(analytics)
            } else {
                object : FacebookAnalyticsService {}
            }
    }
}
