/*
 * Parcels a list of rate records in which both the list and each element may be null.
 * writeToParcel writes int flags and the size ahead of each rate's own fields. The Parcel
 * constructor mirrors that layout and hands each present element to VatMossRateDTO.CREATOR.
 */
package com.g2a.data.entity.vat_moss

import android.os.Parcel
import android.os.Parcelable

data class VatMossRatesResponseDTO(
    val rates: List<VatMossRateDTO?>?
) : Parcelable {
    // A null list is written as 0; otherwise 1, the size, then each item behind a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<VatMossRateDTO?>(size).apply {
                var i = 0
                while (i != size) {
                    // Each element reads its own flag, and a 0 adds a null entry so positions
                    // match the written list: [a, null] reads back as two entries.
                    add(if (parcel.readInt() == 0) null else VatMossRateDTO.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the property to non-null after the check.
        val rates = rates
        if (rates == null) {
            dest.writeInt(0)
            // Returning here writes no size, matching the reader, which skips the size when the
            // flag is 0.
            return
        }
        dest.writeInt(1)
        dest.writeInt(rates.size)
        for (rate in rates) {
            if (rate == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The rate writes its strings inline with no class header, so the reader calls
                // createFromParcel directly.
                rate.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VatMossRatesResponseDTO> {
            override fun createFromParcel(parcel: Parcel): VatMossRatesResponseDTO {
                return VatMossRatesResponseDTO(parcel)
            }

            override fun newArray(size: Int): Array<VatMossRatesResponseDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
