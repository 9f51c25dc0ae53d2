/*
 * Pairs a nullable used flag with nullable discount details, both read by Gson.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponValue(
    @SerializedName("used") val used: Boolean?,
    @SerializedName("discount") val discount: DiscountDetails?
) : Parcelable
