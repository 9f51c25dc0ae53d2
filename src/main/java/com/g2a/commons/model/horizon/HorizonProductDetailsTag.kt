/*
 * Holds a product tag's four strings as a Parcelable. Every field is a nullable String, so no
 * presence flags are needed and writeString handles null directly.
 */
package com.g2a.commons.model.horizon

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HorizonProductDetailsTag(
    val icon: String?,
    val name: String?,
    val code: String?,
    val value: String?
) : Parcelable {

    /**
     * The order icon, name, code, value must match the four readString calls in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HorizonProductDetailsTag> {
        override fun createFromParcel(parcel: Parcel): HorizonProductDetailsTag {
            return HorizonProductDetailsTag(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Supplies an array of the requested size with every slot null, for reading typed arrays
         * from a Parcel.
         */
        override fun newArray(size: Int): Array<HorizonProductDetailsTag?> {
            return arrayOfNulls(size)
        }
    }
}
