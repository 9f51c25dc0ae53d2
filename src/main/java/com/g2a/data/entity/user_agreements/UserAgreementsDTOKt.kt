/*
 * Extension functions convert agreement DTOs into commons models; toUserAgreements delegates to
 * the other two.
 */
@file:JvmName("UserAgreementsDTOKt")

package com.g2a.data.entity.user_agreements

import com.g2a.commons.model.agreements.Agreement
import com.g2a.commons.model.agreements.AgreementCopies
import com.g2a.commons.model.agreements.UserAgreements

fun AgreementDTO.toAgreement(): Agreement = Agreement(
    code = code,
    text = text
)

fun AgreementCopiesDTO.toAgreementCopies(): AgreementCopies = AgreementCopies(
    header = header,
    description = description,
    agreement = agreement
)

fun UserAgreementsDTO.toUserAgreements(): UserAgreements = UserAgreements(
    showAgreements = showAgreements,
    agreements = agreements?.map { it.toAgreement() },
    userAgreements = userAgreements?.map { it.toAgreement() }?.toSet(),
    agreementCopies = agreementCopies?.toAgreementCopies()
)
