/*
 * Compares the agreements that must be accepted with those the user has checked, and derives
 * whether consent is still needed. Because userAgreements is a var, the getters recompute from its
 * current value on every read.
 */
package com.g2a.commons.model.wallet.state

import com.g2a.commons.model.agreements.Agreement
import com.g2a.commons.model.agreements.AgreementCopies

data class UserAgreementsState(
    private val agreementRequired: Boolean = true,
    val agreements: List<Agreement> = emptyList(),
    var userAgreements: Set<Agreement> = emptySet(),
    val agreementCopies: AgreementCopies? = null
) {

    fun isAgreementChecked(agreement: Agreement): Boolean {
        return userAgreements.contains(agreement)
    }

    fun areAllAgreementsChecked() = userAgreements.containsAll(agreements)

    /**
     * True only when agreements are required, the list is non-empty and some are unchecked; for
     * example, two agreements with one checked gives true.
     */
    val consentRequired: Boolean
        get() = agreementRequired && agreements.isNotEmpty() && !areAllAgreementsChecked()

    val consentConfirmed: Boolean
        get() = !consentRequired

    val hasAgreements: Boolean
        get() = agreements.isNotEmpty()
}
