/*
 * Carries four optional text pieces for the Plus switch and total subtitle, and can be written to
 * and rebuilt from an Android Parcel.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

data class CartPlusTexts(
    val switchTitleColorPart: String?,
    val switchTitleWhitePart: String?,
    val switchSubtitle: String?,
    val totalSubtitle: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the four strings in a fixed order, and nulls are kept.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(switchTitleColorPart)
        parcel.writeString(switchTitleWhitePart)
        parcel.writeString(switchSubtitle)
        parcel.writeString(totalSubtitle)
    }

    companion object CREATOR : Parcelable.Creator<CartPlusTexts> {
        /**
         * Reads the strings back in the order writeToParcel wrote them, so the two must change
         * together.
         */
        override fun createFromParcel(parcel: Parcel) = CartPlusTexts(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CartPlusTexts>(size)
    }
}
