/*
 * Holds an optional PreorderPlusData payload and an optional error flag and packs them into an
 * Android Parcel. The payload is packed by calling PreorderPlusData's own write and read methods.
 */
package com.g2a.commons.model.payment_method

import android.os.Parcel
import android.os.Parcelable

data class PreorderPlus(
    val data: PreorderPlusData?,
    val error: Boolean?
) : Parcelable {
    override fun describeContents() = 0

    // Each nullable value is written as a presence flag followed by the value.
    override fun writeToParcel(
        dest: Parcel, flags: Int
    ) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The payload's string follows its presence flag directly. createFromParcel must
            // therefore read that flag before passing the Parcel to PreorderPlusData's creator.
            data.writeToParcel(dest, flags)
        }
        // The error flag comes after the whole payload, so reordering these blocks would make the
        // reader misread both values.
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (error) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PreorderPlus> {
        override fun createFromParcel(source: Parcel): PreorderPlus = PreorderPlus(
            data = if (source.readInt() == 0) null else PreorderPlusData.CREATOR.createFromParcel(
                source
            ),
            error = if (source.readInt() == 0) null else source.readInt() != 0
        )

        override fun newArray(size: Int): Array<PreorderPlus?> = arrayOfNulls(size)
    }
}
