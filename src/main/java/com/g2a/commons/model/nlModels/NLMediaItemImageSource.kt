/*
 * One named image URL with an optional width, Parcelable so it can be parceled inside
 * NLMediaItemImage.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class NLMediaItemImageSource(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int?
) : Parcelable
