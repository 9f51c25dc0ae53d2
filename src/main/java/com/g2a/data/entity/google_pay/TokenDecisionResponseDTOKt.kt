/*
 * Maps token decision DTOs to commons model types; toTokenDecisionResponse converts its decision
 * through toTokenDecision, which pairs constants by name.
 */
@file:JvmName("TokenDecisionResponseDTOKt")

package com.g2a.data.entity.google_pay

import com.g2a.commons.model.googlePay.TokenDecision
import com.g2a.commons.model.googlePay.TokenDecisionResponse

/**
 * This when has no else branch, so any added DTO constant must get a branch here.
 */
fun TokenDecisionDTO.toTokenDecision() = when (this) {
	TokenDecisionDTO.INVALID_TOKEN -> TokenDecision.INVALID_TOKEN
	TokenDecisionDTO.REVIEW -> TokenDecision.REVIEW
	TokenDecisionDTO.APPROVE -> TokenDecision.APPROVE
	TokenDecisionDTO.DECLINE -> TokenDecision.DECLINE
}

fun TokenDecisionResponseDTO.toTokenDecisionResponse() = TokenDecisionResponse(
	decision = decision.toTokenDecision()
)
