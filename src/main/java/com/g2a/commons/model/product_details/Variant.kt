/*
 * Groups four optional variant items (drm, kind, region and device) and converts them to and from
 * a Parcel. Each slot is written as an int flag, 0 for null and 1 for present, followed by that
 * item's own fields. createFromParcel reads flags and items back in the same fixed order, so
 * reordering either side would shift every later field.
 */
package com.g2a.commons.model.product_details

import android.os.Parcel
import android.os.Parcelable

data class Variant(
    val drm: VariantItem?,
    val kind: VariantItem?,
    val region: VariantItem?,
    val device: VariantItem?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Variant> {
        override fun createFromParcel(parcel: Parcel): Variant {
            // Each flag is read just before the item it guards, so a missing drm uses up only one
            // int before kind's flag is read.
            return Variant(
                if (parcel.readInt() != 0) {
                    VariantItem.CREATOR.createFromParcel(parcel)
                } else null,
                if (parcel.readInt() != 0) {
                    VariantItem.CREATOR.createFromParcel(parcel)
                } else null,
                if (parcel.readInt() != 0) {
                    VariantItem.CREATOR.createFromParcel(parcel)
                } else null,
                if (parcel.readInt() != 0) {
                    VariantItem.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<Variant?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: with drm null and kind present, the parcel starts 0, 1, then kind's fields.
        if (drm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drm.writeToParcel(parcel, flags)
        }

        if (kind == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            kind.writeToParcel(parcel, flags)
        }

        if (region == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            region.writeToParcel(parcel, flags)
        }

        if (device == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            device.writeToParcel(parcel, flags)
        }
    }
}
