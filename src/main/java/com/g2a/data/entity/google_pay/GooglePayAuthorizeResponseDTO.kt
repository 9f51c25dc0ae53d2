/*
 * Wraps the Google Pay authorize details that Gson parses from JSON.
 */
package com.g2a.data.entity.google_pay

import com.google.gson.annotations.SerializedName

data class GooglePayAuthorizeResponseDTO(

    @SerializedName("data")
    val data: GooglePayAuthorizeResponseDetailsDTO?

)
