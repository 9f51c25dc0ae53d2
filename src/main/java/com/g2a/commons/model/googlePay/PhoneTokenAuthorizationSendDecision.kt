/*
 * Four decision values held by PhoneTokenAuthorizationSendResponse: TOKEN, REVIEW, DECLINE and
 * APPROVE.
 */
package com.g2a.commons.model.googlePay

enum class PhoneTokenAuthorizationSendDecision {
    TOKEN,
    REVIEW,
    DECLINE,
    APPROVE
}
