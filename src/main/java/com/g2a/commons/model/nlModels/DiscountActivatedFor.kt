/*
 * Describes which targets a discount is activated for, parsed from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The all and withPlus flags are nullable, so callers must handle a missing flag as well as true
 * or false.
 */
@Parcelize
data class DiscountActivatedFor(
    @SerializedName("applyTo")
    val applyTo : List<String>,
    @SerializedName("all")
    val all : Boolean?,
    @SerializedName("withPlus")
    val withPlus : Boolean?
): Parcelable
