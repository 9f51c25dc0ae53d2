package com.g2a.commons.helpers

import android.os.Bundle

/**
 * Every member defaults to a no-op, so an implementation overrides only what its provider
 * supports.
 */
interface AnalyticsService {

    /**
     * Hook for providers that need to limit the session explicitly; does nothing by default.
     */
    fun setSessionLimitation() {}

    fun setUserAttributes(attributes: Bundle) {}

    fun setUserId(userId: String?) {}

    fun clearUserId() {}

    fun logEvent(eventName: String, parameters: Bundle?) {}
}
