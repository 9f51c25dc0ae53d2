/*
 * Credentials plus a second-factor token, device details and a flag for saving the device as
 * trusted.
 */
package com.g2a.login.models.native_login

data class LoginTwoFactorRequest(
    val username: String,
    val password: String,
    val token: String,
    val processId: String,
    val deviceId: String,
    val deviceName: String,
    val saveAsTrusted: Boolean
)
