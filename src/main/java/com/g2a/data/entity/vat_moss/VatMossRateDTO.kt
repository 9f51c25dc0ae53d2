/*
 * Carries one rate record of four nullable strings (zip code, state, value, city) through an
 * Android Parcel. writeToParcel writes the fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both sequences must change
 * together.
 */
package com.g2a.data.entity.vat_moss

import android.os.Parcel
import android.os.Parcelable

data class VatMossRateDTO(
    val zipCode: String?,
    val state: String?,
    val value: String?,
    val city: String?
): Parcelable {
    /**
     * Reads are positional, so swapping two reads would quietly put, for example, the state into
     * zipCode, because all four fields are strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(zipCode)
            writeString(state)
            writeString(value)
            writeString(city)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VatMossRateDTO> {
            override fun createFromParcel(parcel: Parcel): VatMossRateDTO {
                return VatMossRateDTO(parcel)
            }

            override fun newArray(size: Int): Array<VatMossRateDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
