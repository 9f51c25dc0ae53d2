/*
 * Pairs a category with text content, each mapped to its same-named JSON key.
 */
package com.g2a.new_layout.models.electronics

import com.google.gson.annotations.SerializedName

data class NLFeedbackAndRequestAbuse(
    @SerializedName("category") val category: String? = null,
    @SerializedName("content") val content: String? = null
)
