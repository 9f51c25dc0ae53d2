/*
 * Holds optional marketing attribution fields, each defaulting to null.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class MarketingInfoPayload(
    val id: String? = null,
    val adid: String? = null,
    val ad: String? = null,
    val url: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val gclid: String? = null
) {
    /**
     * True only when all eight fields are null or empty; a single non-empty field, such as gclid
     * alone, makes it false.
     */
    fun isNullOrEmpty(): Boolean {
        return id.isNullOrEmpty() && adid.isNullOrEmpty() && ad.isNullOrEmpty() && url.isNullOrEmpty()
                && utmSource.isNullOrEmpty() && utmMedium.isNullOrEmpty() && utmCampaign.isNullOrEmpty()
                && gclid.isNullOrEmpty()
    }

    companion object {
        const val DYNAMIC_LINK_ID = "600"
    }
}
