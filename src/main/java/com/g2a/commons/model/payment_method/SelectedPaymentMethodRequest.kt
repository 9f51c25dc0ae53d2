package com.g2a.commons.model.payment_method

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that selects a payment method for the payment intention id.
 */
data class SelectedPaymentMethodRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("paymentMethodCode")
    val paymentMethodCode: String
)
