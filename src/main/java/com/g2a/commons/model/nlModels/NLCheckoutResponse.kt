/*
 * Gson fills both properties from the reply's order and payment keys.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLCheckoutResponse (
    @SerializedName("order")   val order: NLCheckoutOrder,
    @SerializedName("payment") val payment: NLCheckoutPayment
)
