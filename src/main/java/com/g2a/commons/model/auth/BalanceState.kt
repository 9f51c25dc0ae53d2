/*
 * Immutable snapshot of the balance plus login and updating flags; the defaults describe a
 * logged-out state.
 */
package com.g2a.commons.model.auth

import com.g2a.commons.model.id.Balance

data class BalanceState(
    val balance: Balance? = null,
    val isLoggedIn: Boolean = false,
    val isUpdating: Boolean = false,
)
