/*
 * Top-level plus box payload that Gson fills field by field from JSON. toPlusBoxDetails turns it
 * into the domain model and parses rewardAvailableUntil as a UTC timestamp.
 */
package com.g2a.data.entity.plus_box

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusBoxDetailsDTO(
    @SerializedName("rewardAvailable")
    val rewardAvailable: Boolean?,
    @SerializedName("discountCode")
    val discountCode: PlusBoxDiscountCodeDTO?,
    @SerializedName("addToCart")
    val addToCart: PlusBoxAddToCartDTO?,
    @SerializedName("nextReward")
    val nextReward: String?,
    @SerializedName("rewardAvailableUntil")
    val rewardAvailableUntil: String?,
): Parcelable
