/*
 * Carries a seller's identifiers, name, rating, count and avatar between Android components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the six fields in the same order
 * and with the same types, because a Parcel stores no field names.
 */
package com.g2a.commons.model.seller

import android.os.Parcel
import android.os.Parcelable

data class Seller(
    val id: String?,
    val username: String?,
    val rating: Float,
    val count: Int,
    val avatar: String?,
    val encodedUuid: String?
) : Parcelable {

    /**
     * Writes id, username, rating, count, avatar, encodedUuid in that order; changing this order
     * without changing createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(username)
            writeFloat(rating)
            writeInt(count)
            writeString(avatar)
            writeString(encodedUuid)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Seller> {
            override fun createFromParcel(parcel: Parcel) = Seller(
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Seller>(size)
        }
    }
}
