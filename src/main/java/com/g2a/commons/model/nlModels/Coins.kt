/*
 * Wraps the count of available coins, null when Gson finds no value.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coins(
    @SerializedName("available") val available: Int?
) : Parcelable
