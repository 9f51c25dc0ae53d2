/*
 * Exception with an optional numeric code; both fields default to null, and the message is also
 * passed to Exception.
 */
package com.g2a.commons.model.wallet

class PayApiException(
    val code: Int? = null,
    override val message: String? = null
) : Exception(message)
