/*
 * Every field has a default, so UserAgreements() means nothing is shown and there is no data.
 */
package com.g2a.login.models.agreements

data class UserAgreements(
    val showAgreements: Boolean = false,
    val agreements: List<Agreement>? = null,
    val userAgreements: Set<Agreement>? = null,
    val agreementCopies: AgreementCopies? = null
)
