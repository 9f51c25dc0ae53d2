/*
 * Stamps the payment method code it was built with onto incoming details, then hands them to the
 * cart view model's success handler.
 */
package com.g2a.feature.cart

import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails

private class SelectPaymentMethodCallback(
    private val selectedPaymentMethodCode: String,
    private val model: CartViewModel
) : (SelectedPaymentMethodDetails) -> Unit {
    override fun invoke(data: SelectedPaymentMethodDetails) {
        // Set before the handoff below, so the view model receives details already carrying this
        // code.
        data.paymentMethodCodeName = selectedPaymentMethodCode
        model.onSelectPaymentMethodSuccess(data)
    }
}
