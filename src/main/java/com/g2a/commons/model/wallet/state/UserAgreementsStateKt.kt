/*
 * Converts a UserAgreements object into UserAgreementsState, turning null agreement collections
 * into empty ones and passing showAgreements through as agreementRequired.
 */
@file:JvmName("UserAgreementsStateKt")

package com.g2a.commons.model.wallet.state

import com.g2a.commons.model.agreements.UserAgreements

fun UserAgreements.toState(): UserAgreementsState {

    return UserAgreementsState(
        agreementRequired = this.showAgreements,
        agreements = this.agreements.orEmpty(),
        userAgreements = this.userAgreements.orEmpty(),
        agreementCopies = this.agreementCopies
    )
}
