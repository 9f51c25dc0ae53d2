/*
 * The Gson-read shape of the Plus status: an optional current subscription and an optional list of
 * upcoming ones, with JSON keys bound by @SerializedName.
 */
package com.g2a.plus.models

import com.g2a.commons.serializers.NLDate
import com.google.gson.annotations.SerializedName

data class PlusStatus(
        @SerializedName("current") val current: PlusSubscription?,
        @SerializedName("upcoming") val upcoming: List<PlusSubscription>?
) {
    /**
     * Every field is nullable, so a key missing from the JSON leaves null, and callers treat null
     * as absent.
     */
    data class PlusSubscription(
            @SerializedName("subscriptionEndDate") val subscriptionEndDate: NLDate?,
            @SerializedName("nextPaymentDate") val nextPaymentDate: NLDate?,
            @SerializedName("isRecurringSubscription") val isRecurringSubscription: Boolean?,
            @SerializedName("subscriptionPeriod") val subscriptionPeriod: String?,
            @SerializedName("frequency") val frequency: Int?,
            @SerializedName("disabled") val disabled: Boolean?
    )
}
