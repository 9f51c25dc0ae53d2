/*
 * Carries six non-null text fields describing why and how a country is blocked, and passes them
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor order
 * and Creator.createFromParcel reads them back in that same order, so any field added, removed or
 * moved must change in both places.
 */
package com.g2a.commons.model.country

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BlockedInfo(
    val reason: String,
    val message: String,
    val imageUrl: String,
    val additionalInfo: String,
    val buttonText: String,
    val buttonUrl: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(reason)
            writeString(message)
            writeString(imageUrl)
            writeString(additionalInfo)
            writeString(buttonText)
            writeString(buttonUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BlockedInfo> {
        /**
         * Every field is written as a non-null String, so a null read makes !! throw
         * NullPointerException, which happens when the read order drifts from the write order.
         */
        override fun createFromParcel(parcel: Parcel): BlockedInfo = BlockedInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<BlockedInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockedInfo> = Creator()
    }
}
