/*
 * Holds a request identifier and token; both may be null.
 */
package com.g2a.wallet.models.guard

data class VerifyGuardRequest(
        val requestId: String?,
        val token: String?
)
