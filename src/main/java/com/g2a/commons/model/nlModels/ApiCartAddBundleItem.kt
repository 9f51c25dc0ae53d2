/*
 * Gson body for one cart item, identified by offerId; quantity defaults to 1, and source and
 * discountToken are null unless given.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class ApiCartAddBundleItem(
        @SerializedName("source")
        val source: String? = null,
        @SerializedName("quantity")
        val quantity: Int = 1,
        @SerializedName("offerId")
        val offerId: String,
        @SerializedName("context")
        val context: String,
        @SerializedName("discountToken")
        val discountToken: String? = null
)
