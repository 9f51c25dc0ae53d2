/*
 * Details of a Google Pay authorize reply parsed from JSON; each string is null when its key is
 * absent.
 */
package com.g2a.data.entity.google_pay

import com.google.gson.annotations.SerializedName

data class GooglePayAuthorizeResponseDetailsDTO(

    @SerializedName("status")
    val status: String?,

    @SerializedName("redirectUrl")
    val redirectUrl: String?,

    @SerializedName("rejectReason")
    val rejectReason: String?,

    @SerializedName("realStatus")
    val realStatus: String?

)
