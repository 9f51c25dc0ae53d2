/*
 * Registers a token for push delivery with a Context and reports two boolean checks.
 */
package com.g2a.domain.manager

import android.content.Context

interface IPushNotificationManager {

    fun registerForIxleraPush(context: Context, token: String)

    fun checkNotificationThresholdLimitReached(): Boolean

    fun isOptOut(): Boolean
}
