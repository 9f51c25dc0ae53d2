package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Payment part of the checkout answer: the page where the order is paid.
 */
data class NLCheckoutPayment(
    @SerializedName("url")
    val url: String
)
