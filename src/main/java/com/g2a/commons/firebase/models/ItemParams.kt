/*
 * Describes one product line inside an event and makes it Parcelable, so item arrays can pass
 * through Android parcels. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Strings are written as nullable strings, while the nullable price and quantity are
 * preceded by an int presence flag.
 */
package com.g2a.commons.firebase.models

import android.os.Parcel
import android.os.Parcelable

class ItemParams(
    val affiliation: String?,
    val item_id: String?,
    val item_name: String?,
    val item_category: String?,
    val item_category2: String?,
    val item_category3: String?,
    val item_variant: String?,
    val price: Double?,
    val platform: String?,
    val quantity: Int?,
    val coupon: String?,
    val currency: String?,

    ) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(affiliation)
            writeString(item_id)
            writeString(item_name)
            writeString(item_category)
            writeString(item_category2)
            writeString(item_category3)
            writeString(item_variant)
            // Nullable values are prefixed with a presence flag (0 = null, 1 = value follows)
            price.apply {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(this)
                }
            }
            writeString(platform)
            quantity.apply {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(this)
                }
            }
            writeString(coupon)
            writeString(currency)
        }
    }

    class Creator : Parcelable.Creator<ItemParams> {
        override fun createFromParcel(parcel: Parcel): ItemParams {
            with(parcel) {
                // When the flag reads 0, the value read is skipped, which keeps later fields
                // aligned; reading in any other order would shift every following field.
                return ItemParams(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<ItemParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemParams> = Creator()
    }
}
