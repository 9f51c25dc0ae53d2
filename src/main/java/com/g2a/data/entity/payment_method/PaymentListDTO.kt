/*
 * Gson-annotated payment-method list response with keyed method maps, saved cards and identifiers;
 * toPaymentList turns it into the domain PaymentMethodList.
 */
package com.g2a.data.entity.payment_method

import com.google.gson.annotations.SerializedName

/**
 * Only paymentIntentionAvailableMethods is declared non-null; every other field may be null.
 */
data class PaymentListDTO(
    @SerializedName("checksum")
    val checksum: String?,
    @SerializedName("paymentIntentionAvailableMethods")
    val paymentIntentionAvailableMethods: Map<String, PaymentMethodDTO>,
    @SerializedName("paymentIntentionFolders")
    val paymentIntentionFolders: Map<String, PaymentMethodDTO>?,
    @SerializedName("paymentIntentionOtherMethods")
    val paymentIntentionOtherMethods: Map<String, PaymentMethodDTO>?,
    @SerializedName("paymentIntentionId")
    val paymentIntentionId: String?,
    @SerializedName("cpsSavedCards")
    val cpsSavedCards: List<CpsSavedCardDTO>?,
    @SerializedName("userId")
    val userId: String?
)
