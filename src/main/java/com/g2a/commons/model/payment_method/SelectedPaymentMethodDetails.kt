package com.g2a.commons.model.payment_method

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Amounts of the payment intention after a payment method was chosen. The chosen method's code and
 * saved card id are not part of the server's answer; the cart fills them in.
 */
@Parcelize
data class SelectedPaymentMethodDetails(
    val intentionAmount: String?,
    val intentionCurrency: String?,
    val intentionFee: String?,
    val intentionTotalAmount: String?,
    val paymentAmount: String?,
    val paymentCurrency: String?,
    val paymentFee: String?,
    val paymentTotalAmount: String?,
    var paymentMethodCodeName: String?,
    var paymentMethodCpsSavedCardId: String?
) : Parcelable
