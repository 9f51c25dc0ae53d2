/*
 * Pairs a templateId, which must be passed even though it is nullable, with optional attributes
 * nested as a JSON object.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class ApiCartGAAGRequest(
    @SerializedName("templateId") val templateId: String?,
    @SerializedName("attributes") val attributes: ApiCartAttributesGAAGRequest? = null
)
