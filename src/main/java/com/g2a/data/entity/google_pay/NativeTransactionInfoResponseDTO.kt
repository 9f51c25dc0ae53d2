/*
 * Wraps the transaction details of a native payment reply, parsed by Gson.
 */
package com.g2a.data.entity.google_pay

import com.google.gson.annotations.SerializedName

data class NativeTransactionInfoResponseDTO(

    @SerializedName("transactionDetails")
    val transactionDetails: NativeTransactionInfoResponseDetailsDTO?

)
