/*
 * Immutable wrapper carrying a single required code string for a retry request.
 */
package com.g2a.commons.model.blik

data class RetryTransactionRequest(
    val code: String
)
