/*
 * Gson model holding only an order's incrementId as a non-null string.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLCheckoutOrder(
    @SerializedName("incrementId")
    val incrementId: String
)
