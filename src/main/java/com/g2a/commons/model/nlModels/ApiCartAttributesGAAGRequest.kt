/*
 * Holds the email, message and method attributes for a GAAG cart request; each defaults to null
 * when not given.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class ApiCartAttributesGAAGRequest(
    @SerializedName("email") val email: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("method") val method: String? = null
)
