/*
 * Holds product metadata as a Parcelable so it can travel in Android bundles and intents.
 * writeToParcel and CREATOR.createFromParcel form one wire format: both walk the fields in
 * declaration order, so reordering one side alone misreads every later field. The nested events
 * object is stored inline behind an int flag instead of through readParcelable, so no class name
 * is written.
 */
package com.g2a.commons.model.horizon

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HorizonProductDetailsMeta(
    val productId: String?,
    val categorySlug: String?,
    val basePrice: String?,
    val productTypeCode: String?,
    val specialKinds: List<String>?,
    val events: HorizonProductDetailsEvents?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(categorySlug)
        parcel.writeString(basePrice)
        parcel.writeString(productTypeCode)
        // A null list round-trips as null through createStringArrayList on the reading side.
        parcel.writeStringList(specialKinds)
        // Presence flag followed by the nested object's own fields
        if (events == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            events.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Zero means the written content holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HorizonProductDetailsMeta> {
        override fun createFromParcel(parcel: Parcel): HorizonProductDetailsMeta {
            // Reads mirror the writes one for one: a flag of 0 yields null events, and any other
            // value reads the events fields inline.
            return HorizonProductDetailsMeta(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else HorizonProductDetailsEvents.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HorizonProductDetailsMeta?> {
            return arrayOfNulls(size)
        }
    }
}
