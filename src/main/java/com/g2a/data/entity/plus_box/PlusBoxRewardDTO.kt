/*
 * Holds one reward entry that Gson fills from the JSON keys type, fromValue, toValue, unit and
 * chance.
 */
package com.g2a.data.entity.plus_box

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and every field is nullable, so absent keys stay null.
 */
@Parcelize
data class PlusBoxRewardDTO(
    @SerializedName("type")
    val type: String?,
    @SerializedName("fromValue")
    val fromValue: String?,
    @SerializedName("toValue")
    val toValue: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("chance")
    val chance: Int?,
) : Parcelable
