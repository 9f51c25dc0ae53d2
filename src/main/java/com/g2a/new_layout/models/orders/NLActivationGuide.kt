/*
 * Wraps a single required url string read from the "url" JSON key.
 */
package com.g2a.new_layout.models.orders

import com.google.gson.annotations.SerializedName

data class NLActivationGuide(
    @SerializedName("url") val url: String
)
