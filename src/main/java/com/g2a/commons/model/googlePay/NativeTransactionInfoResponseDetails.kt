/*
 * Carries a transaction's ids, raw status and mapped NativePaymentStatus; every field may be null.
 */
package com.g2a.commons.model.googlePay

data class NativeTransactionInfoResponseDetails(
    val id: String?,
    val ssRequestId: String?,
    val status: String?,
    val tokenVerificationRequired: Boolean?,
    val statusMapped: NativePaymentStatus?,
)
