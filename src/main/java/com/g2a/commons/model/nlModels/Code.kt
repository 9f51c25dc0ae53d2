/*
 * Carries a code between Android components as a Parcelable, with Gson filling each nullable field
 * by its serialized name.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Code(
    @SerializedName("withPlus") val withPlus: Boolean?,
    @SerializedName("campaign") val campaign: Campaign?,
    @SerializedName("code") val code: String?,
    @SerializedName("rejectReason") val rejectReason: RejectReason?
) : Parcelable
