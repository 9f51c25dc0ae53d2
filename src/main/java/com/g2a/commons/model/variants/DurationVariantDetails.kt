/*
 * Duration variant entry with optional name, label and icon, made Parcelable so it can be passed
 * between components. Unlike the device variant, it also overrides label and allows a null name;
 * both are written with writeString, which accepts null. The icon uses the same presence-flag
 * encoding as the other variants.
 */
package com.g2a.commons.model.variants

import android.os.Parcel
import android.os.Parcelable

data class DurationVariantDetails(
        override val name: String?,
        override val label: String?,
        override val icon: Int?
) : VariantDetails(icon, name) {

    override fun getViewType(): Int = VariantType.DURATION.ordinal

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(label)
        // Nullable icon is written as a presence flag followed by the value
        val icon = this.icon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
    }

    companion object CREATOR : Parcelable.Creator<DurationVariantDetails> {
        override fun createFromParcel(parcel: Parcel): DurationVariantDetails {
            // Reads name, label and then the icon flag, in the order writeToParcel wrote them;
            // changing either side alone would shift every later read.
            return DurationVariantDetails(
                    name = parcel.readString(),
                    label = parcel.readString(),
                    icon = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DurationVariantDetails?> {
            return arrayOfNulls(size)
        }
    }
}
