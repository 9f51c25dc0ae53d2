/*
 * Converts CheckoutDataDTO for toPaymentCheckout, copying the order id, url and transaction id
 * unchanged, nulls included.
 */
package com.g2a.data.entity.payment_method

import com.g2a.commons.model.payment_method.PaymentCheckoutData

fun CheckoutDataDTO.toCheckoutData(): PaymentCheckoutData {
    return PaymentCheckoutData(
        orderId = orderId,
        url = url,
        transactionId = transactionId
    )
}
