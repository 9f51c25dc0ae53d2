/*
 * Holds two optional preorder email flags and packs them into an Android Parcel so the object can
 * move between components. The creator below reads the values back in the same order that
 * writeToParcel writes them.
 */
package com.g2a.commons.model.payment_method

import android.os.Parcel
import android.os.Parcelable

data class PreorderEmail(
    val isEmailValid: Boolean?,
    val forceLogIn: Boolean?
) : Parcelable {
    /**
     * No file descriptors are written, so the contents mask is zero.
     */
    override fun describeContents() = 0

    // Each nullable value is written as a presence flag followed by the value.
    override fun writeToParcel(
        dest: Parcel, flags: Int
    ) {
        if (isEmailValid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEmailValid) 1 else 0)
        }
        if (forceLogIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (forceLogIn) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PreorderEmail> {
        override fun createFromParcel(source: Parcel): PreorderEmail = PreorderEmail(
            isEmailValid = if (source.readInt() == 0) null else source.readInt() != 0,
            forceLogIn = if (source.readInt() == 0) null else source.readInt() != 0
        )

        override fun newArray(size: Int): Array<PreorderEmail?> = arrayOfNulls(size)
    }
}
