package com.g2a.commons.model.product_details

import android.os.Parcel
import android.os.Parcelable

data class RegionVariantDetails(
    override val name: String,
    override val icon: Int?,
    override val dropdownIcon: Boolean
) : VariantDetails(icon, name, dropdownIcon) {
    /**
     * The ordinal depends on the declaration order of VariantType, so reordering its constants
     * changes the view type returned here.
     */
    override fun getViewType(): Int = VariantType.REGION.ordinal

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The icon is preceded by a 1/0 presence flag
        parcel.writeInt(icon?.let {
            parcel.writeInt(1)
            it
        } ?: 0)
        parcel.writeInt(if (dropdownIcon) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RegionVariantDetails> {
        override fun createFromParcel(parcel: Parcel): RegionVariantDetails = RegionVariantDetails(
            parcel.readString()!!,
            parcel.readInt().let {
                // Reads the icon only when its presence flag is nonzero.
                if (it != 0) parcel.readInt() else null
            },
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<RegionVariantDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionVariantDetails> = Creator()
    }
}
