/*
 * Wraps nullable transaction details under a single transactionDetails field.
 */
package com.g2a.commons.model.googlePay

data class NativeTransactionInfoResponse(
    val transactionDetails : NativeTransactionInfoResponseDetails?
)
