/*
 * Four decisions held by TokenDecisionResponse, with INVALID_TOKEN where
 * PhoneTokenAuthorizationSendDecision has TOKEN.
 */
package com.g2a.commons.model.googlePay

enum class TokenDecision {
    INVALID_TOKEN,
    REVIEW,
    DECLINE,
    APPROVE
}
