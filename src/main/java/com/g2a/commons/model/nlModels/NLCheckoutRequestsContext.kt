/*
 * Describes the sending client inside a checkout request.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * source defaults to "mobile" and clientVersion has no default. The affiliate fields stay null
 * unless set.
 */
data class NLCheckoutRequestsContext(
    @SerializedName("source")
    val source: String = "mobile",

    @SerializedName("clientVersion")
    val clientVersion: String,

    @SerializedName("affiliateId")
    val affiliateId: String? = null,

    @SerializedName("affiliateAdId")
    val affiliateAdId: String? = null,

    @SerializedName("affiliateDs")
    val affiliateDs: String? = null
)
