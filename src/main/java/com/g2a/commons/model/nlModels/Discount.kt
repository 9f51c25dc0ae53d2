/*
 * Parcelable wrapper around one nullable discountApply object, read from JSON by Gson.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Discount(
    @SerializedName("discountApply") val discountApply: DiscountApply?,
) : Parcelable
