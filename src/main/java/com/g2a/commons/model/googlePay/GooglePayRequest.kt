/*
 * Names the kinds of Google Pay request, without any attached data.
 */
package com.g2a.commons.model.googlePay

enum class GooglePayRequest {
    CHECKOUT_POST, AUTHORIZE, TRANSACTION_DETAILS, VERIFICATION_STATUS, TOKEN_CHECKED, RESEND_TOKEN, CANCELLATION
}
