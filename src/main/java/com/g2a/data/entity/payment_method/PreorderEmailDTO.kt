/*
 * Gson-mapped email checks of a preorder response, read by toPreorderEmail; both flags are
 * nullable.
 */
package com.g2a.data.entity.payment_method

import com.google.gson.annotations.SerializedName

data class PreorderEmailDTO(
    @SerializedName("isEmailValid")
    val isEmailValid: Boolean?,
    @SerializedName("forceLogIn")
    val forceLogIn: Boolean?
)
