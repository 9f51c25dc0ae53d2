/*
 * Holds a country variant option (selected country, activation flag, name, optional icon, dropdown
 * flag) and flattens it into a Parcel so it can cross Android component boundaries. The nested
 * Creator rebuilds it by reading the fields in exactly the order writeToParcel writes them.
 */
package com.g2a.commons.model.product_details

import android.os.Parcel
import android.os.Parcelable

data class CountryVariantDetails(
    var selectedCountry: String?,
    var canActivate: Boolean?,
    override var name: String,
    override val icon: Int?,
    override val dropdownIcon: Boolean
) : VariantDetails(icon, name, dropdownIcon) {
    override fun getViewType(): Int = VariantType.COUNTRY.ordinal

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedCountry)
        // Nullable values are preceded by a 1/0 presence flag
        parcel.writeInt(canActivate?.let {
            // The flag is written while the outer writeInt argument is being evaluated, so true
            // gives 1,1, false gives 1,0 and null gives a single 0.
            parcel.writeInt(1)
            if (it) 1 else 0
        } ?: 0)
        parcel.writeString(name)
        parcel.writeInt(icon?.let {
            parcel.writeInt(1)
            it
        } ?: 0)
        parcel.writeInt(if (dropdownIcon) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CountryVariantDetails> {
        override fun createFromParcel(parcel: Parcel): CountryVariantDetails = CountryVariantDetails(
            parcel.readString(),
            parcel.readInt().let {
                // A zero flag means no value follows, so the next read already belongs to the
                // name.
                if (it != 0) parcel.readInt() != 0 else null
            },
            parcel.readString()!!,
            parcel.readInt().let {
                if (it != 0) parcel.readInt() else null
            },
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CountryVariantDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryVariantDetails> = Creator()
    }
}
