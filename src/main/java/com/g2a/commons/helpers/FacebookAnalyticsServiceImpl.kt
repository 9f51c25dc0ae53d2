/*
 * Forwards Facebook analytics calls to the App Events SDK, with events and purchases going through
 * the injected logger instance.
 */
package com.g2a.commons.helpers

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

class FacebookAnalyticsServiceImpl(
    private val analytics: AppEventsLogger,
) : FacebookAnalyticsService {

    /**
     * User id calls use AppEventsLogger's static methods rather than the injected logger, so the
     * id is set for the SDK as a whole.
     */
    override fun setUserId(userId: String?) {
        AppEventsLogger.setUserID(userId)
    }

    override fun clearUserId() {
        AppEventsLogger.clearUserID()
    }

    override fun logEvent(eventName: String, parameters: Bundle?) {
        analytics.logEvent(eventName, parameters)
    }

    override fun logPurchase(
        purchaseAmount: BigDecimal,
        currency: Currency,
        attributes: Bundle?,
    ) {
        analytics.logPurchase(purchaseAmount, currency, attributes)
    }
}
