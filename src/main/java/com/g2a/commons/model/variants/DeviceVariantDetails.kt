/*
 * Device variant entry that carries a name and an optional Int icon, and can be written to and
 * rebuilt from a Parcel. writeToParcel emits the name, then an icon presence flag, and the icon
 * only when present; CREATOR reads them back in exactly that order.
 */
package com.g2a.commons.model.variants

import android.os.Parcel
import android.os.Parcelable

data class DeviceVariantDetails(
        override val name: String,
        override val icon: Int?
) : VariantDetails(icon, name) {
    override fun getViewType(): Int = VariantType.DEVICE.ordinal

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Nullable icon is written as a presence flag followed by the value
        val icon = this.icon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeviceVariantDetails> {
        override fun createFromParcel(parcel: Parcel): DeviceVariantDetails {
            // For a null icon the parcel holds only the flag 0, so the second readInt is skipped
            // and the next data in the parcel stays aligned.
            return DeviceVariantDetails(
                    name = parcel.readString()!!,
                    icon = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeviceVariantDetails?> {
            return arrayOfNulls(size)
        }
    }
}
