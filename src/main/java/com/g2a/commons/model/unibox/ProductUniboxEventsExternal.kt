package com.g2a.commons.model.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProductUniboxEventsExternal(
    val ixlera: ProductUniboxEventsExternalIxlera?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null ixlera is written as a marker only. readTypedObject below consumes that marker,
        // so these two calls must stay paired.
        dest.writeTypedObject(ixlera, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductUniboxEventsExternal> {
        override fun createFromParcel(parcel: Parcel): ProductUniboxEventsExternal {
            return ProductUniboxEventsExternal(
                parcel.readTypedObject(ProductUniboxEventsExternalIxlera.CREATOR),
            )
        }

        /**
         * Every slot starts as null until the caller fills it.
         */
        override fun newArray(size: Int): Array<ProductUniboxEventsExternal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductUniboxEventsExternal> = Creator()
    }
}
