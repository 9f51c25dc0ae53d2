/*
 * Gson model of a preorder result: optional email and plus parts and a success flag.
 */
package com.g2a.data.entity.payment_method

import com.google.gson.annotations.SerializedName

data class PreorderDTO(
    @SerializedName("email")
    val email: PreorderEmailDTO?,
    @SerializedName("plus")
    val plus: PreorderPlusDTO?,
    @SerializedName("isPreorderSuccess")
    val isPreorderSuccess: Boolean?
)
