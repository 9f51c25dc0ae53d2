/*
 * Describes where an item comes from as a type string plus an optional sellers count, and parcels
 * them in that order. The reader mirrors the writer exactly.
 */
package com.g2a.data.entity.plus_box

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlusBoxProductItemSourceDTO(
    @SerializedName("type") val type: String?,
    @SerializedName("sellersCount") val sellersCount: Int?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            writeString(type)
            // The flag keeps null apart from zero: a null count writes only 0, while a count of 0
            // writes 1, 0.
            if (sellersCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sellersCount)
            }
        }

    override fun describeContents() = 0

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<PlusBoxProductItemSourceDTO> {
        override fun createFromParcel(parcel: Parcel): PlusBoxProductItemSourceDTO =
            PlusBoxProductItemSourceDTO(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

        override fun newArray(size: Int): Array<PlusBoxProductItemSourceDTO?> = arrayOfNulls(size)
    }
}
