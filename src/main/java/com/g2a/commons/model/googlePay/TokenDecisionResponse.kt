/*
 * Wraps one non-null TokenDecision, so every response carries a decision.
 */
package com.g2a.commons.model.googlePay

data class TokenDecisionResponse(
    val decision: TokenDecision
)
