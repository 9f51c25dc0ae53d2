/*
 * Holds the nullable string identifiers of one ad unit, and Parcelize generates the Parcelable
 * code so it can be passed between Android components.
 */
package com.g2a.data.entity.search

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * SerializedName pins each JSON key, so a property can be renamed without changing the JSON it
 * parses.
 */
@Keep
@Parcelize
data class AdUnitDTO(
    @SerializedName("adUnitId")
    val adUnitId: String?,
    @SerializedName("campaignId")
    val campaignId: String?,
    @SerializedName("emissionArea")
    val emissionArea: String?,
    @SerializedName("offerId")
    val offerId: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("sellerId")
    val sellerId: String?,
    @SerializedName("showId")
    val showId: String?,
    @SerializedName("userId")
    val userId: String?
) : Parcelable
