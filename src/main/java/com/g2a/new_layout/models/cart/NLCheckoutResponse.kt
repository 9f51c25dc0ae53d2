/*
 * Gson maps a checkout reply into its order and payment parts.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class NLCheckoutResponse(
    @SerializedName("order")
    val order: NLCheckoutOrder,
    @SerializedName("payment")
    val payment: NLCheckoutPayment
)
