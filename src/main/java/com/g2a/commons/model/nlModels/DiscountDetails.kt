/*
 * Carries a discount's amounts as parsed from JSON: a fixed value with its currency and a
 * percentage, each nullable.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The amounts stay as strings, so any arithmetic needs the caller to parse them and to handle null
 * or non-numeric text.
 */
@Parcelize
data class DiscountDetails(
    @SerializedName("discountFixed")
    val discountFixed : String?,
    @SerializedName("discountFixedCurrency")
    val discountFixedCurrency : String?,
    @SerializedName("discountPercent")
    val discountPercent : String?
) : Parcelable
