/*
 * Holds one discount application as parsed from JSON by Gson, made parcelable through
 * kotlinx.parcelize so it can travel in bundles.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must handle a missing campaign, type or properties block.
 */
@Parcelize
data class DiscountApply(
    @SerializedName("campaign")
    val campaign : String?,
    @SerializedName("type")
    val type : String?,
    @SerializedName("properties")
    val properties : DiscountProperties?
): Parcelable
