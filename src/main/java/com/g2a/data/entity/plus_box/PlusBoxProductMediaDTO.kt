/*
 * Media entry of a plus-box product. Gson fills it using the SerializedName keys, and it travels
 * between components as a Parcel. createFromParcel must read the fields in exactly the order
 * writeToParcel writes them: type, id, width, height, url.
 */
package com.g2a.data.entity.plus_box

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlusBoxProductMediaDTO(
    @SerializedName("type") val type: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("originalWidth") val originalWidth: Int?,
    @SerializedName("originalHeight") val originalHeight: Int?,
    @SerializedName("imageUrl") val imageUrl: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            writeString(type)
            writeString(id)
            // A flag before each Int keeps null apart from 0.
            if (originalWidth == null) {
                // A null width writes only the 0 flag, so the reader reads no value after it. A
                // width of 640 writes 1 and then 640.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(originalWidth)
            }
            if (originalHeight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(originalHeight)
            }
            writeString(imageUrl)
        }

    override fun describeContents() = 0

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<PlusBoxProductMediaDTO> {
        /**
         * Arguments are evaluated left to right, so each flag is read before its value. The value
         * is read only when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): PlusBoxProductMediaDTO =
            PlusBoxProductMediaDTO(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )

        /**
         * Used when an array of these is unparcelled; its slots start out null.
         */
        override fun newArray(size: Int): Array<PlusBoxProductMediaDTO?> = arrayOfNulls(size)
    }
}
