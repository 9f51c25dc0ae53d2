/*
 * Carries product, offer and seller ids, category, base price, type code, special kinds and two
 * optional event objects across a Parcel. writeToParcel writes six strings, a string list, then
 * each event object after an int marker; the private constructor, reached through CREATOR, reads
 * that sequence in the same order.
 */
package com.g2a.commons.model.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProductUniboxMeta(
    val productId: String?,
    val offerId: String?,
    val sellerId: String?,
    val categorySlug: String?,
    val basePrice: String?,
    val productTypeCode: String?,
    val specialKinds: List<String>?,
    val events: ProductUniboxEvents?,
    val eventsExternal: ProductUniboxEventsExternal?,
) : Parcelable {
    /**
     * For each nested object an int is read first: 0 gives null and reads nothing more, and any
     * other value lets that type's CREATOR continue reading from the current position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }
            ?.let { ProductUniboxEvents.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }
            ?.let { ProductUniboxEventsExternal.CREATOR.createFromParcel(parcel) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(productId)
            writeString(offerId)
            writeString(sellerId)
            writeString(categorySlug)
            writeString(basePrice)
            writeString(productTypeCode)
            writeStringList(specialKinds)
            // The marker tells the reader whether fields follow; with events null and
            // eventsExternal set, the parcel holds 0, then 1 and the external fields.
            if (events == null) writeInt(0) else {
                writeInt(1)
                events.writeToParcel(parcel, flags)
            }
            if (eventsExternal == null) writeInt(0) else {
                writeInt(1)
                eventsExternal.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductUniboxMeta> {
            override fun createFromParcel(parcel: Parcel): ProductUniboxMeta =
                ProductUniboxMeta(parcel)

            override fun newArray(size: Int): Array<ProductUniboxMeta?> = arrayOfNulls(size)
        }
    }
}
