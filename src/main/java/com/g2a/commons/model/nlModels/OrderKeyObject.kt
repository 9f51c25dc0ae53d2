/*
 * Pairs an order key id with its receiveUrl; both are required Strings.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class OrderKeyObject(
    @SerializedName("id")
    val id: String,
    @SerializedName("receiveUrl")
    val receiveUrl: String
)
