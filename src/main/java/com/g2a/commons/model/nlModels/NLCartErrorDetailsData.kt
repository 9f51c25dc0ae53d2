/*
 * Extra data on a cart error detail: invalidation codes, detail strings and a cart, all null when
 * absent.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLCartErrorDetailsData(
    @SerializedName("invalidationCodes")
    val invalidationCodes: List<String>? = null,
    @SerializedName("errorDetails")
    val errorDetails: List<String>? = null,
    @SerializedName("cart")
    val cart: NLCart? = null
)
