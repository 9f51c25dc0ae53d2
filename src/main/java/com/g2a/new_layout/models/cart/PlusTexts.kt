/*
 * Holds optional display strings that Gson maps from JSON. Every field is nullable but has no
 * default, so Kotlin callers must pass each one.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

data class PlusTexts(

    @SerializedName("switchTitleColorPart")
    val switchTitleColorPart: String?,

    @SerializedName("switchTitleWhitePart")
    val switchTitleWhitePart: String?,

    @SerializedName("switchSubtitle")
    val switchSubtitle: String?,

    @SerializedName("totalSubtitle")
    val totalSubtitle: String?
)
