/*
 * Records four nullable context strings (location, device, page id and section id) and copies them
 * to and from a Parcel in that fixed order. @Keep keeps code shrinking from removing or renaming
 * the class.
 */
package com.g2a.commons.model.wishlist

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WishlistSource(
    val location: String?,
    val device: String?,
    val pageId: String?,
    val sectionId: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishlistSource> = Creator()
    }

    class Creator : Parcelable.Creator<WishlistSource> {
        override fun createFromParcel(parcel: Parcel): WishlistSource = WishlistSource(parcel)

        override fun newArray(size: Int): Array<WishlistSource?> = arrayOfNulls(size)
    }

    /**
     * Reads the strings by position, so this order must match writeToParcel exactly.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(location)
        dest.writeString(device)
        dest.writeString(pageId)
        dest.writeString(sectionId)
    }
}
