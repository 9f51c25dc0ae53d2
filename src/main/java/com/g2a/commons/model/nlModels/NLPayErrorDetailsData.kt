/*
 * Carries the order, tid and transaction identifiers of an error detail; absent keys stay null.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLPayErrorDetailsData(
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("tid")
    val tid: String? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null
)
