/*
 * Gson model of a checkout payment that carries only its non-null url string.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class NLCheckoutPayment(
    @SerializedName("url")
    val url: String
)
