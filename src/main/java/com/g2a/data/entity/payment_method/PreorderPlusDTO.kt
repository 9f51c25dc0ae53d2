/*
 * Gson-mapped plus part of a preorder response, holding optional subscription data and an error
 * flag.
 */
package com.g2a.data.entity.payment_method

import com.google.gson.annotations.SerializedName

data class PreorderPlusDTO(
    @SerializedName("data")
    val data: PreorderPlusDataDTO?,
    @SerializedName("error")
    val error: Boolean?
)
