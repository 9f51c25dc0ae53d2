/*
 * Bundles a product's identifiers, base price text, special kinds and two optional nested event
 * objects into one Parcelable. writeToParcel emits six strings, a string list, then each nested
 * object behind an int presence flag. createFromParcel consumes exactly that sequence, so both
 * orders must stay in step.
 */
package com.g2a.data.entity.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class ProductUniboxMetaDTO(
    val productId: String?,
    val categorySlug: String?,
    val offerId: String?,
    val sellerId: String?,
    val basePrice: String?,
    val productTypeCode: String?,
    val specialKinds: List<String>?,
    val events: ProductUniboxEventsDTO?,
    val eventsExternal: ProductUniboxEventsExternalDTO?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(categorySlug)
        dest.writeString(offerId)
        dest.writeString(sellerId)
        dest.writeString(basePrice)
        dest.writeString(productTypeCode)
        // writeStringList records null distinctly, so createStringArrayList gives back null rather
        // than an empty list.
        dest.writeStringList(specialKinds)
        // A 0 flag marks an absent object and 1 a present one, so the reader knows whether nested
        // fields follow. For example, null events writes just 0.
        if (events == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            events.writeToParcel(dest, flags)
        }
        if (eventsExternal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eventsExternal.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductUniboxMetaDTO> {
        override fun createFromParcel(parcel: Parcel) = ProductUniboxMetaDTO(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt()==0) null else parcelableCreator<ProductUniboxEventsDTO>().createFromParcel(parcel),
            if (parcel.readInt()==0) null else parcelableCreator<ProductUniboxEventsExternalDTO>().createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductUniboxMetaDTO?>(size)
    }
}
