package com.g2a.login.models.native_login.registration

/**
 * Request data for registering and signing in a new user.
 * @property password Password of the new account
 * @property passwordConfirmation Repeated password of the new account
 */
data class NativeRegisterInAuthIn(
    val processId: String,
    val transactionId: String,
    val username: String,
    val password: String,
    val passwordConfirmation: String,
)
