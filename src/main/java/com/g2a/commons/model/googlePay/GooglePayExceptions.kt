/*
 * Defines a closed set of singleton exceptions, one per failing step of a native payment flow, so
 * a when over them needs no else branch.
 */
package com.g2a.commons.model.googlePay

sealed class GooglePayExceptions : Exception() {
    object NativePaymentPostCheckoutFailure : GooglePayExceptions()
    object NativePaymentAuthorizeGoogleFailure : GooglePayExceptions()
    object NativePaymentVerificationStatusTokenFailure : GooglePayExceptions()
    object NativePaymentTransactionDetailsFailure : GooglePayExceptions()
    object NativePaymentTokenCheckFailure : GooglePayExceptions()
    object NativePaymentTokenCheckResendFailure : GooglePayExceptions()
    object NativePaymentCancelledTransactionFailure : GooglePayExceptions()
}
