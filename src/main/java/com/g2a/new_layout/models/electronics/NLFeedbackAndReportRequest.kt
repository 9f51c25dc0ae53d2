/*
 * Request body for feedback or a report about an offer, carrying the same product and user fields
 * as the ask-seller request plus an abuse object under the "abuse" key.
 */
package com.g2a.new_layout.models.electronics

import com.google.gson.annotations.SerializedName

data class NLFeedbackAndReportRequest(
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("offerId")
    val offerId: String? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("productUrl")
    val productUrl: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("userEmail")
    val userEmail: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("abuse")
    val abuse: NLFeedbackAndRequestAbuse? = null
)
