/*
 * Groups three optional parts and parcels them by nesting. Each present part follows a presence
 * flag and is written by its own writeToParcel into the same Parcel. Both minCartQty and
 * minDiscountQualifyingCartItems reuse the TierMinCartQty type and its layout.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

data class TierRequirements(
    val minCartQty: TierMinCartQty?,
    val minCartValue: TierMinCartValue?,
    val minDiscountQualifyingCartItems: TierMinCartQty?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TierRequirements> {
        override fun createFromParcel(parcel: Parcel): TierRequirements {
            return TierRequirements(
                if (parcel.readInt() == 0) null else TierMinCartQty.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TierMinCartValue.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TierMinCartQty.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<TierRequirements?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flags value is passed unchanged to the nested writers. If all three parts are null,
        // only 0,0,0 is written; if only minCartValue is set, the output is 0, then 1 with its
        // flagged doubles, then 0.
        if (minCartQty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            minCartQty.writeToParcel(out, flags)
        }

        if (minCartValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            minCartValue.writeToParcel(out, flags)
        }

        if (minDiscountQualifyingCartItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            minDiscountQualifyingCartItems.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0
}
