/*
 * Pairs each payment status with the lowercase text held in stringValue.
 */
package com.g2a.commons.model.googlePay

enum class NativePaymentStatus(val stringValue: String) {
    NEW("new"),
    COMPLETE("complete"),
    FRAUD_DETECTED("fraud_detected"),
    REJECTED("rejected"),
    CANCELLED("cancelled")
}
