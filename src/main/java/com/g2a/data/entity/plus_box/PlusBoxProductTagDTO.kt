/*
 * Carries one tag of a Plus box product, parsed from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.g2a.data.entity.plus_box

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlusBoxProductTagDTO(
    @SerializedName("code") val code: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            writeString(code)
            writeString(value)
            writeString(name)
            writeString(icon)
        }

    override fun describeContents() = 0

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<PlusBoxProductTagDTO> {
        /**
         * Reads the four strings in the order writeToParcel wrote them (code, value, name, icon);
         * changing either order alone would swap fields.
         */
        override fun createFromParcel(parcel: Parcel): PlusBoxProductTagDTO =
            PlusBoxProductTagDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<PlusBoxProductTagDTO?> = arrayOfNulls(size)
    }
}
