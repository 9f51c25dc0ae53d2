/*
 * Maps a registration error response to an exception: known server codes map in pairs onto three
 * exceptions, and any other code becomes a generic login exception carrying the message and code.
 */
package com.g2a.login.models.native_login

import com.g2a.common.network.errors.ErrorBody

data class RegistrationErrorBody(
    val error: Error,
) : ErrorBody {

    override fun getException(): Exception {
        val exception = when (error.code) {
            "ERR_118" -> InvalidRegistrationTokenException
            "ERR_123" -> InvalidRegistrationTokenException
            "ERR_113" -> TooManyAttemptsException
            "ERR_116" -> TooManyAttemptsException
            "ERR_114" -> UserAlreadyExistsException
            "ERR_120" -> UserAlreadyExistsException
            else -> InternalLoginException(error.message, error.code)
        }.apply {
            // Whichever exception is chosen also gets the raw server code set on it.
            code = error.code
        }

        return exception
    }

    data class Error(
        val message: String?,
        val code: String?,
        val httpCode: Int,
    )
}
