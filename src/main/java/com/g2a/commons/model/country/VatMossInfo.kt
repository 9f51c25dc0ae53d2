/*
 * Holds one enabled flag and parcels it as an int, 1 for true and 0 for false.
 */
package com.g2a.commons.model.country

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VatMossInfo(
    val enabled: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VatMossInfo> {
        override fun createFromParcel(parcel: Parcel): VatMossInfo {
            // Any nonzero int reads as true, so only 0 gives false; with this writer, 1 becomes
            // true.
            return VatMossInfo(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VatMossInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VatMossInfo> = Creator()
    }
}
