/*
 * Holds nullable string fields of an authorization outcome, including a redirect URL.
 */
package com.g2a.commons.model.googlePay

data class GooglePayAuthorizeResponseDetails(
    val status: String?,
    val redirectUrl: String?,
    val rejectReason: String?,
    val realStatus: String?,
)
