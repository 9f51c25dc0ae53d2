/*
 * Holds a region variant's name, optional icon and dropdown flag, and writes them to a Parcel in a
 * fixed order. The nested Creator reads them back in that same order and is exposed through the
 * CREATOR field that Android's Parcelable mechanism looks up.
 */
package com.g2a.commons.model.variants

import android.os.Parcel
import android.os.Parcelable

data class RegionVariantDetails(
    override val name: String,
    override val icon: Int?,
    val dropdownIcon: Boolean
) : VariantDetails(icon, name), Parcelable {
    /**
     * Returns REGION's position in VariantType, so reordering that enum's constants changes this
     * value.
     */
    override fun getViewType(): Int = VariantType.REGION.ordinal

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        // Booleans are written as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (dropdownIcon) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RegionVariantDetails> {
        override fun createFromParcel(parcel: Parcel): RegionVariantDetails {
            // Arguments are evaluated left to right, so the reads must follow the write order:
            // name, icon flag, icon, dropdown flag. For example, a null icon writes only 0, so the
            // icon read is skipped.
            return RegionVariantDetails(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RegionVariantDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionVariantDetails> = RegionVariantDetails.Creator()
    }
}
