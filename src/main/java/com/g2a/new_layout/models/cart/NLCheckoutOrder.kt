/*
 * Gson model of a checkout order that carries only its non-null incrementId string.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class NLCheckoutOrder(
    @SerializedName("incrementId")
    val incrementId: String
)
