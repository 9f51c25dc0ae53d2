/*
 * Holds the request identifier returned when a guard flow starts.
 */
package com.g2a.wallet.models.guard

data class GuardInitResponse (
        val requestId: String
)
