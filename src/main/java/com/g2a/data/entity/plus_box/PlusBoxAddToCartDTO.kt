/*
 * Gson-mapped, parcelable wrapper around an optional plus box product for adding to cart.
 */
package com.g2a.data.entity.plus_box

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusBoxAddToCartDTO(
    @SerializedName("product")
    val product: PlusBoxProductDTO?,
) : Parcelable
