/*
 * Wraps one non-null PhoneTokenAuthorizationSendDecision, so every response carries a decision.
 */
package com.g2a.commons.model.googlePay

data class PhoneTokenAuthorizationSendResponse(
    val decision: PhoneTokenAuthorizationSendDecision
)
