/*
 * Gson-mapped amounts for a selected payment method, in an intention group and a payment group,
 * each with amount, currency, fee and total.
 */
package com.g2a.data.entity.payment_method

import com.google.gson.annotations.SerializedName

/**
 * Every value is a nullable string, so no number parsing happens here;
 * toSelectedPaymentMethodDetails copies the strings unchanged.
 */
data class SelectedPaymentMethodDetailsDTO(
    @SerializedName("intentionAmount")
    val intentionAmount: String?,
    @SerializedName("intentionCurrency")
    val intentionCurrency: String?,
    @SerializedName("intentionFee")
    val intentionFee: String?,
    @SerializedName("intentionTotalAmount")
    val intentionTotalAmount: String?,
    @SerializedName("paymentAmount")
    val paymentAmount: String?,
    @SerializedName("paymentCurrency")
    val paymentCurrency: String?,
    @SerializedName("paymentFee")
    val paymentFee: String?,
    @SerializedName("paymentTotalAmount")
    val paymentTotalAmount: String?
)
