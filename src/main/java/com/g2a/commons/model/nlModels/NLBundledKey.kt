/*
 * Gson model that pairs a nullable label string with a nullable key string.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

data class NLBundledKey(
    @SerializedName("label")
    val label: String?,
    @SerializedName("key")
    val key: String?,
)
