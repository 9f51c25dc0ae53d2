/*
 * Carries optional ad placement identifiers, each defaulting to null; @Keep preserves it through
 * code shrinking.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class AdServicePlacementPayload(
    val campaignId: String? = null,
    val offerId: String? = null,
    val requestId: String? = null,
    val showId: String? = null,
    val skc: String? = null
)
