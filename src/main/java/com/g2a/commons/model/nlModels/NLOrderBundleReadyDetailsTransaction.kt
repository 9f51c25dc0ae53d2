/*
 * Groups per-item ready transactions under one transaction id; as a plain class, instances compare
 * by reference.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderBundleReadyDetailsTransaction(
        @SerializedName("transactionId")
        val transactionId: String,
        @SerializedName("items")
        val items: List<NLOrderReadyDetailsTransaction>?,
)
