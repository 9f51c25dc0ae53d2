/*
 * Wraps the authorize response details, which may be null, under data.
 */
package com.g2a.commons.model.googlePay

data class GooglePayAuthorizeResponse(
    val data : GooglePayAuthorizeResponseDetails?
)
