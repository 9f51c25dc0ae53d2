/*
 * Names three payment flows: THREE_DS, NORMAL and CANCEL.
 */
package com.g2a.commons.model.googlePay

enum class PaymentFlow {
    THREE_DS,
    NORMAL,
    CANCEL
}
