/*
 * Callback contract for a chosen payment method and for blikCode text changes.
 */
package com.g2a.feature.cart.adapter.payment

import com.g2a.commons.model.payment_method.PaymentMethod

interface PaymentMethodClickedListener {
    fun onItemClick(paymentMethod: PaymentMethod)

    fun onBlikCodeChanged(blikCode: String)
}
