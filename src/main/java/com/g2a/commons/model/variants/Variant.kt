/*
 * Groups four optional VariantItem values (drm, kind, region and device) and parcels them by hand.
 * Each is written as an int presence flag, followed by the item's own parcel data only when
 * present. createFromParcel reads them back in that fixed order.
 */
package com.g2a.commons.model.variants

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Variant(
    val drm: VariantItem?,
    val kind: VariantItem?,
    val region: VariantItem?,
    val device: VariantItem?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, with only region set this writes 0, 0, 1, the region item, then 0.
        if (drm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            drm.writeToParcel(dest, flags)
        }
        if (kind == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            kind.writeToParcel(dest, flags)
        }
        if (region == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            region.writeToParcel(dest, flags)
        }
        if (device == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            device.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Variant> {
        override fun createFromParcel(parcel: Parcel): Variant {
            return Variant(
                drm = if (parcel.readInt() == 0) null else parcelableCreator<VariantItem>().createFromParcel(
                    parcel
                ),
                kind = if (parcel.readInt() == 0) null else parcelableCreator<VariantItem>().createFromParcel(
                    parcel
                ),
                region = if (parcel.readInt() == 0) null else parcelableCreator<VariantItem>().createFromParcel(
                    parcel
                ),
                device = if (parcel.readInt() == 0) null else parcelableCreator<VariantItem>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<Variant?> {
            return arrayOfNulls(size)
        }
    }
}
