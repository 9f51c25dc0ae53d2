/*
 * Carries the username, password and the process, transaction and device ids for a login request.
 */
package com.g2a.login.models.native_login

data class LoginRequest(
    val username: String,
    val password: String,
    val processId: String,
    val transactionId: String,
    val deviceId: String
)
