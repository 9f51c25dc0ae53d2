/*
 * Bundles agreement lists and copy with a display flag, defaulting to false and nulls.
 */
package com.g2a.commons.model.agreements

data class UserAgreements(
    val showAgreements: Boolean = false,
    val agreements: List<Agreement>? = null,
    val userAgreements: Set<Agreement>? = null,
    val agreementCopies: AgreementCopies? = null
)
