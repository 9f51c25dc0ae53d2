/*
 * Holds the request metadata that Gson writes under the listed JSON keys. Only clientVersion must
 * be given, source defaults to "mobile", and the affiliate fields default to null.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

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
