/*
 * Payment summary of a transaction. Every amount, including fee, discount, VAT and total order
 * price, arrives as a nullable String, so arithmetic needs parsing first.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLTransactionDetailsPayment(
    @SerializedName("paymentId") val paymentId: String?,
    @SerializedName("paymentFee") val paymentFee: String?,
    @SerializedName("discount") val discount: String?,
    @SerializedName("vat") val vat: String?,
    @SerializedName("shield") val shield: String?,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("paymentStatus") val paymentStatus: String?,
    @SerializedName("totalOrderPrice") val totalOrderPrice: String?
)
