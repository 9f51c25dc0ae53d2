/*
 * Makes the fixed "company"/"Business" status type parcelable; no state is carried, so
 * writeToParcel stores one int and Creator consumes it, then builds a fresh instance.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

/**
 * A "Business" status type.
 */
public class BusinessStatus : StatusType("company", "Business"), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    public class Creator : Parcelable.Creator<BusinessStatus> {
        override fun createFromParcel(parcel: Parcel): BusinessStatus {
            // Reads the single int written by writeToParcel so later reads from the same parcel
            // stay aligned.
            parcel.readInt()
            return BusinessStatus()
        }

        override fun newArray(size: Int): Array<BusinessStatus?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BusinessStatus> = Creator()
    }
}
