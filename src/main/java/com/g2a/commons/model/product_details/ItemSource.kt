package com.g2a.commons.model.product_details

import android.os.Parcel
import android.os.Parcelable

/**
 * Where an offer comes from: its type (e.g. "SPONSORED") and the seller behind it.
 */
data class ItemSource(
    val type: String?,
    val sellerName: String?,
    val sellersCount: Int?,
    val sellerCompanyName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(sellerName)
        // A nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        if (sellersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sellersCount)
        }
        parcel.writeString(sellerCompanyName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemSource> {
        override fun createFromParcel(parcel: Parcel): ItemSource =
            ItemSource(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ItemSource?> = arrayOfNulls(size)
    }
}
