/*
 * Identifies the seller of a transaction by customer id and an optional username.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLOrderReadyDetailsTransactionSeller(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("username")
    val username: String?
)
