/*
 * Wraps an optional ProductUniboxAdService and parcels it as a nested typed object, leaving the
 * inner fields to that class's own writeToParcel and CREATOR.
 */
package com.g2a.commons.model.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProductUniboxEvents(
    val adservice: ProductUniboxAdService?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeTypedObject writes a presence marker before the object, so a null adservice is
        // allowed; readTypedObject in createFromParcel consumes that marker, so these two calls
        // must stay paired.
        dest.writeTypedObject(adservice, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductUniboxEvents> {
        override fun createFromParcel(parcel: Parcel): ProductUniboxEvents {
            return ProductUniboxEvents(
                parcel.readTypedObject(ProductUniboxAdService.CREATOR),
            )
        }

        override fun newArray(size: Int): Array<ProductUniboxEvents?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductUniboxEvents> = Creator()
    }
}
