/*
 * Converts phone token authorization send DTOs into commons model types. The response mapper
 * passes its decision to the enum mapper, which pairs each DTO constant with the model constant of
 * the same name.
 */
@file:JvmName("PhoneTokenAuthorizationSendResponseDTOKt")

package com.g2a.data.entity.google_pay

import com.g2a.commons.model.googlePay.PhoneTokenAuthorizationSendDecision
import com.g2a.commons.model.googlePay.PhoneTokenAuthorizationSendResponse

/**
 * The when has no else branch, so adding a DTO constant stops compilation until a branch is added
 * here.
 */
fun PhoneTokenAuthorizationSendDecisionDTO.toPhoneTokenAuthorizationSendDecision() = when (this) {
	PhoneTokenAuthorizationSendDecisionDTO.TOKEN -> PhoneTokenAuthorizationSendDecision.TOKEN
	PhoneTokenAuthorizationSendDecisionDTO.REVIEW -> PhoneTokenAuthorizationSendDecision.REVIEW
	PhoneTokenAuthorizationSendDecisionDTO.DECLINE -> PhoneTokenAuthorizationSendDecision.DECLINE
	PhoneTokenAuthorizationSendDecisionDTO.APPROVE -> PhoneTokenAuthorizationSendDecision.APPROVE
}

fun PhoneTokenAuthorizationSendResponseDTO.toPhoneTokenAuthorizationSendResponse() =
	PhoneTokenAuthorizationSendResponse(
		decision = decision.toPhoneTokenAuthorizationSendDecision()
	)
