/*
 * Turns a login error response into an exception: the nested error's HTTP status and code pick the
 * exception type, and the server code is then copied onto it. A 401 tells the two second-factor
 * methods apart.
 */
package com.g2a.login.models.native_login

import app.core.data.network.errors.ErrorBody

data class LoginErrorBody(
    val error: Error
) : ErrorBody {
    data class Error(
        val message: String?,
        val code: String?,
        val httpCode: Int
    )

    // Maps the server error to the matching login exception, tagged with the server's error code
    override val exception: Exception
        get() = when {
            // A 401 is checked first, so a 401 carrying ERR_104 yields InternalLoginException
            // rather than InvalidCredentialException.
            error.httpCode == 401 -> when (error.code) {
                "phone" -> TwoFactorRequiredException(TwoFactorType.SMS_TOKEN)
                "totp" -> TwoFactorRequiredException(
                    TwoFactorType.GOOGLE_AUTHENTICATOR
                )
                else -> InternalLoginException(error.message, error.code)
            }
            // Any 404 lands here whatever its code; a null code on another status falls through to
            // InternalLoginException.
            error.httpCode == 404 || error.code == "ERR_104" -> InvalidCredentialException
            else -> when (error.code) {
                "ERR_105" -> PreviousVerificationNotCompletedException
                "ERR_111" -> InvalidTokenException
                else -> InternalLoginException(error.message, error.code)
            }
        }.apply { code = error.code }
}
