/*
 * Bundles five nullable sections read by Gson into one Parcelable; an absent JSON key leaves its
 * field null, so callers must check each.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoinDetails(
    @SerializedName("user") val user: User?,
    @SerializedName("simulation") val simulation: Simulation?,
    @SerializedName("reservation") val reservation: Reservation?,
    @SerializedName("canCoinsBeUsed") val canCoinsBeUsed: Boolean?,
    @SerializedName("joinProgram") val joinProgram: JoinProgram?
) : Parcelable
