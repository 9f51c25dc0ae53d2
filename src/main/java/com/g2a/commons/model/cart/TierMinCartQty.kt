/*
 * Holds three optional integers and flattens them into a Parcel, putting a presence flag before
 * each one so a null comes back as null. writeToParcel and createFromParcel must agree on both the
 * field order and this flag layout.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

data class TierMinCartQty(
    val current: Int?,
    val diff: Int?,
    val min: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TierMinCartQty> {
        override fun createFromParcel(parcel: Parcel): TierMinCartQty {
            return TierMinCartQty(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TierMinCartQty?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null field takes one int (0) and a present field takes two (1, then the value). For
        // example, current=3, diff=null, min=5 writes 1,3,0,1,5.
        if (current == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(current)
        }

        if (diff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(diff)
        }

        if (min == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(min)
        }
    }

    override fun describeContents() = 0
}
