/*
 * Describes one media item and copies it through a Parcel. All five fields, including the width
 * and height, are nullable strings, so neither side converts anything. writeToParcel and
 * Creator.createFromParcel both depend on the same five-field order of type, originalWidth,
 * originalHeight, id and imageUrl.
 */
package com.g2a.commons.model.horizon

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HorizonProductDetailsMedia(
    val type: String?,
    val originalWidth: String?,
    val originalHeight: String?,
    val id: String?,
    val imageUrl: String?
) : Parcelable {

    /**
     * To add a field, append a write here and a read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(originalWidth)
        parcel.writeString(originalHeight)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HorizonProductDetailsMedia> {
        override fun createFromParcel(parcel: Parcel): HorizonProductDetailsMedia {
            return HorizonProductDetailsMedia(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HorizonProductDetailsMedia?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HorizonProductDetailsMedia> = Creator()
    }
}
