package com.g2a.login.models.native_login

/**
 * An exception signalling that 2FA is required to continue
 * @property type represents a type of [TwoFactorType]
 */
data class TwoFactorRequiredException(
    val type: TwoFactorType
) : LoginException()
