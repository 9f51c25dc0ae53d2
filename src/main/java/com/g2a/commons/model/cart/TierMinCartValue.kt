/*
 * Holds three optional doubles and parcels them with an int presence flag before each one. A null
 * is written as a lone flag, so the reader must check that flag before it reads any double.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

data class TierMinCartValue(
    val current: Double?,
    val diff: Double?,
    val min: Double?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TierMinCartValue> {
        override fun createFromParcel(parcel: Parcel): TierMinCartValue {
            return TierMinCartValue(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TierMinCartValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // current=9.5 writes int 1 and then double 9.5. A null current writes only int 0, and the
        // same rule holds for diff and min.
        if (current == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(current)
        }

        if (diff == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(diff)
        }

        if (min == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(min)
        }
    }

    override fun describeContents() = 0
}
