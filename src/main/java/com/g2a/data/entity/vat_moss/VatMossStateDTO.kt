/*
 * Parcels one state record of three nullable strings: state, name and maxTaxValue. writeToParcel
 * writes them in that order. The Parcel constructor, reached through CREATOR, reads them back in
 * the same order, so both must change together.
 */
package com.g2a.data.entity.vat_moss

import android.os.Parcel
import android.os.Parcelable

data class VatMossStateDTO(
    val state: String?,
    val name: String?,
    val maxTaxValue: String?
) : Parcelable {
    /**
     * Reads are positional, so reordering them would move values between fields without error,
     * because all three are strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(state)
            writeString(name)
            writeString(maxTaxValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VatMossStateDTO> {
            override fun createFromParcel(parcel: Parcel): VatMossStateDTO {
                return VatMossStateDTO(parcel)
            }

            override fun newArray(size: Int): Array<VatMossStateDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
