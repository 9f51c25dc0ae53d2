/*
 * Holds nullable session fields: first launch, id, start time, and marketing info.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class SessionPayload(
    val isFirstLaunch: Boolean?,
    val sessionId: String?,
    val sessionStartTime: String?,
    val marketingInfo: MarketingInfoPayload?
)
