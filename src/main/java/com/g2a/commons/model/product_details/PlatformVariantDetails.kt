package com.g2a.commons.model.product_details

import android.os.Parcel
import android.os.Parcelable

data class PlatformVariantDetails(
    var activationInstructionUrl: String? = null,
    var productKind: String?,
    var drmId: String?,
    override val name: String,
    override val icon: Int?,
    override val dropdownIcon: Boolean
) : VariantDetails(icon, name, dropdownIcon) {
    override fun getViewType(): Int = VariantType.PLATFORM.ordinal

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activationInstructionUrl)
        parcel.writeString(productKind)
        parcel.writeString(drmId)
        parcel.writeString(name)
        // The icon is preceded by a 1/0 presence flag
        parcel.writeInt(icon?.let {
            // This flag is written before the outer call stores the icon, which gives 1 then the
            // value, or a lone 0 for null.
            parcel.writeInt(1)
            it
        } ?: 0)
        parcel.writeInt(if (dropdownIcon) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PlatformVariantDetails> {
        /**
         * Three nullable strings come first; the fourth, name, must be non-null or the !! throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): PlatformVariantDetails = PlatformVariantDetails(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt().let {
                if (it != 0) parcel.readInt() else null
            },
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PlatformVariantDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformVariantDetails> = Creator()
    }
}
