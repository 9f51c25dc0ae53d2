/*
 * Carries a single VAT flag across Android parcels, encoding the boolean as one int.
 */
package com.g2a.data.entity.country

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VatMossInfoDTO(
    val enabled: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VatMossInfoDTO> {
            override fun createFromParcel(parcel: Parcel) =
                VatMossInfoDTO(
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<VatMossInfoDTO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
    }
}
