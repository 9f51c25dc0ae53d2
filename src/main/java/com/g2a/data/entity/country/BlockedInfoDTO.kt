/*
 * Holds the message, image and button link for a blocked-access case and parcels them as six
 * strings in a fixed order, which createFromParcel reads back the same way.
 */
package com.g2a.data.entity.country

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BlockedInfoDTO(
    val reason: String,
    val message: String,
    val imageUrl: String,
    val additionalInfo: String,
    val buttonText: String,
    val buttonUrl: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockedInfoDTO> =
            object : Parcelable.Creator<BlockedInfoDTO> {
                // Every field is non-nullable, so each read asserts non-null and throws if the
                // parcel holds null where a string is expected. The read order must mirror
                // writeToParcel.
                override fun createFromParcel(parcel: Parcel): BlockedInfoDTO {
                    return BlockedInfoDTO(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<BlockedInfoDTO?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeString(message)
        parcel.writeString(imageUrl)
        parcel.writeString(additionalInfo)
        parcel.writeString(buttonText)
        parcel.writeString(buttonUrl)
    }
}
