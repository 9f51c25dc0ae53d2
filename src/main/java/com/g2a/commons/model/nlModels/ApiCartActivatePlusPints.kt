/*
 * Gson request body that sends a single coins flag as JSON.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class ApiCartActivatePlusPints(
    @SerializedName("coins")
    val coins: Boolean
)
