/*
 * Holds an immutable snapshot of account data; the user, header image and agreement state may be
 * null, and the other fields are always set.
 */
package com.g2a.commons.model.wallet.state

import com.g2a.commons.model.id.User

data class MyAccountState(
    val currency: String,
    val isLoggedIn: Boolean,
    val user: User?,
    val headerImageUrl: String?,
    val rating: Float,
    val review: Int,
    val agreements: UserAgreementsState?,
    val hasActivePlus: Boolean
)
