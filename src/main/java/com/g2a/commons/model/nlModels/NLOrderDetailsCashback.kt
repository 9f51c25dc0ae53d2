/*
 * Order cashback status: requested and received flags, with amount and currency kept as JSON
 * strings rather than numbers.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderDetailsCashback(
        @SerializedName("isReceiveRequested")
        val isReceiveRequested: Boolean,
        @SerializedName("isReceived")
        val isReceived: Boolean,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("currency")
        val currency: String,
)
