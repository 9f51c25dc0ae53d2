/*
 * Maps the native transaction info DTOs onto the commons model and turns the raw status string
 * into a NativePaymentStatus.
 */
package com.g2a.data.entity.google_pay

import com.g2a.commons.model.googlePay.NativePaymentStatus
import com.g2a.commons.model.googlePay.NativeTransactionInfoResponse
import com.g2a.commons.model.googlePay.NativeTransactionInfoResponseDetails

fun NativeTransactionInfoResponseDTO.toNativeTransactionInfoResponse(): NativeTransactionInfoResponse {
    return NativeTransactionInfoResponse(
        transactionDetails = this.transactionDetails?.toNativeTransactionInfoResponseDetails()
    )
}

/**
 * Keeps the raw status and adds statusMapped, which is null when status is null or matches no enum
 * value.
 */
internal fun NativeTransactionInfoResponseDetailsDTO.toNativeTransactionInfoResponseDetails(): NativeTransactionInfoResponseDetails {
    return NativeTransactionInfoResponseDetails(
        id = id,
        ssRequestId = ssRequestId,
        status = status,
        tokenVerificationRequired = tokenVerificationRequired,
        statusMapped = status?.toNativePaymentStatus()
    )
}

/**
 * Matches exactly, case included, against each value's stringValue and returns the first match in
 * declaration order.
 */
internal fun String.toNativePaymentStatus(): NativePaymentStatus? {
    return NativePaymentStatus.values().find { status ->
        status.stringValue == this
    }
}
