/*
 * Discount code payload: a code string plus a nested percent object, which the mapper turns into a
 * "%" discount.
 */
package com.g2a.data.entity.plus_box

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusBoxDiscountCodeDTO(
    @SerializedName("code")
    val code: String?,
    @SerializedName("discount")
    val discount: PlusBoxDiscountPercentDTO?,
): Parcelable
