/*
 * Describes a country variant, with an optional selected country and activation flag, and makes it
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order
 * (selectedCountry, canActivate, name, icon), because a Parcel is read sequentially with no field
 * names. getViewType reports the COUNTRY ordinal of VariantType.
 */
package com.g2a.commons.model.variants

import android.os.Parcel
import android.os.Parcelable

data class CountryVariantDetails(
        var selectedCountry: String?,
        var canActivate: Boolean?,
        override var name: String,
        override val icon: Int?
) : VariantDetails(icon, name) {

    /**
     * The view type is the enum ordinal, so reordering VariantType changes this value.
     */
    override fun getViewType(): Int = VariantType.COUNTRY.ordinal

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedCountry)

        // Nullable values are written as a presence flag followed by the value
        val canActivate = this.canActivate
        if (canActivate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canActivate) 1 else 0)
        }

        parcel.writeString(name)

        val icon = this.icon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
    }

    companion object CREATOR : Parcelable.Creator<CountryVariantDetails> {
        override fun createFromParcel(parcel: Parcel): CountryVariantDetails {
            // Each nullable field is read as a flag first, and its value is read only when the
            // flag is non-zero; for example, ints 1,1 give canActivate true, while a single 0
            // gives null. The `!!` on name holds because writeToParcel always writes the non-null
            // name.
            return CountryVariantDetails(
                    selectedCountry = parcel.readString(),
                    canActivate = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    name = parcel.readString()!!,
                    icon = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CountryVariantDetails?> {
            return arrayOfNulls(size)
        }
    }
}
