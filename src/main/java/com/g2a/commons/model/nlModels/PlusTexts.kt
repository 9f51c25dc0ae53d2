/*
 * Holds four nullable text strings that Gson fills from the JSON keys given in each SerializedName
 * annotation.
 */
package com.g2a.commons.model.nlModels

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
