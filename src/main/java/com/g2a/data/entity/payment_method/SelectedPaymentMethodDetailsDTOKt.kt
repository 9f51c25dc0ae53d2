/*
 * Copies the eight payment-method detail strings into the commons model one to one.
 */
package com.g2a.data.entity.payment_method

import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails

fun SelectedPaymentMethodDetailsDTO.toSelectedPaymentMethodDetails(): SelectedPaymentMethodDetails {

    // The two trailing positional nulls fill the model's last two parameters, which this DTO has
    // no data for; they rely on argument order, not names.
    return SelectedPaymentMethodDetails(
        intentionAmount = intentionAmount,
        intentionCurrency = intentionCurrency,
        intentionFee = intentionFee,
        intentionTotalAmount = intentionTotalAmount,
        paymentAmount = paymentAmount,
        paymentCurrency = paymentCurrency,
        paymentFee = paymentFee,
        paymentTotalAmount = paymentTotalAmount,
        null,
        null
    )
}
