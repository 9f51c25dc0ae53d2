/*
 * Builds PaymentCheckout by copying the intention id and converting the nested data through
 * toCheckoutData.
 */
package com.g2a.data.entity.payment_method

import com.g2a.commons.model.payment_method.PaymentCheckout

fun PaymentCheckoutDTO.toPaymentCheckout(): PaymentCheckout {
    return PaymentCheckout(
        paymentIntentionId = paymentIntentionId,
        data = data.toCheckoutData()
    )
}
