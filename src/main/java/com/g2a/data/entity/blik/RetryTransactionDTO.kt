/*
 * Carries the nullable status and canRetry flags parsed by Gson and copies them unchanged into the
 * RetryTransaction model.
 */
package com.g2a.data.entity.blik

import com.g2a.commons.model.blik.RetryTransaction
import com.google.gson.annotations.SerializedName

data class RetryTransactionDTO(
    @SerializedName("status")
    val status: Boolean?,

    @SerializedName("canRetry")
    val canRetry: Boolean?
)

fun RetryTransactionDTO.toRetryTransaction() = RetryTransaction(
    status = status,
    canRetry = canRetry
)
