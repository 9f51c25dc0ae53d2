package com.g2a.login.models.native_login.registration

/**
 * Request data for registering a new account.
 * @property subscribeNewsletter Determines whether the new user will be subscribed to the newsletter
 */
data class NativeRegisterIn(
    val username: String,
    val subscribeNewsletter: Boolean,
)
