/*
 * Gson request body that sends a single activatePlus flag as JSON.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class ApiCartActivatePlus(
    @SerializedName("activatePlus")
    val activatePlus: Boolean
)
