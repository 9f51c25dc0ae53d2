/*
 * Pairs a language with its translated text, both nullable, as read from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.g2a.data.entity.search

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TranslationDTO(
    @SerializedName("language") val language: String?,
    @SerializedName("value") val value: String?
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them, language first, and a null
     * string reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TranslationDTO> {
        override fun createFromParcel(parcel: Parcel): TranslationDTO {
            return TranslationDTO(parcel)
        }

        override fun newArray(size: Int): Array<TranslationDTO?> {
            return arrayOfNulls(size)
        }
    }
}
