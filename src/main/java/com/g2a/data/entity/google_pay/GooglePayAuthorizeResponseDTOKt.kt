/*
 * Maps the Google Pay authorize response DTO onto its commons model, copying each details field
 * unchanged.
 */
package com.g2a.data.entity.google_pay

import com.g2a.commons.model.googlePay.GooglePayAuthorizeResponse
import com.g2a.commons.model.googlePay.GooglePayAuthorizeResponseDetails

/**
 * A null data field gives a response whose data is null, and the details mapper is not called.
 */
fun GooglePayAuthorizeResponseDTO.toGooglePayAuthorizeResponse(): GooglePayAuthorizeResponse {
    return GooglePayAuthorizeResponse(
        data = this.data?.toGooglePayAuthorizeResponseDetails()
    )
}

internal fun GooglePayAuthorizeResponseDetailsDTO.toGooglePayAuthorizeResponseDetails(): GooglePayAuthorizeResponseDetails {
    return GooglePayAuthorizeResponseDetails(
        status = status,
        redirectUrl = redirectUrl,
        rejectReason = rejectReason,
        realStatus = realStatus,
    )
}
