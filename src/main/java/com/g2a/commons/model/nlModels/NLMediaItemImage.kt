/*
 * Describes an image through its alternative sources, plus an optional default and dimensions.
 * @Parcelize generates the Parcelable code, so instances can travel in Bundles or Intents.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class NLMediaItemImage(
    @SerializedName("sources")
    val sources: List<NLMediaItemImageSource>,
    @SerializedName("defaultSource")
    val defaultSource: String?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?
) : Parcelable
