/*
 * Carries a login-state change, with the user present only when known.
 */
package com.g2a.commons.model

import com.g2a.commons.model.id.User

data class AccountStateChangeEvent(
    val isLoggedIn: Boolean,
    val user: User?
)
