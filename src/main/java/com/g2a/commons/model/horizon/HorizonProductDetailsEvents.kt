/*
 * Wraps an optional ad-service object and writes it inline into the same Parcel as its parent.
 * writeToParcel writes an int marker and, only when the object is present, its three strings.
 * createFromParcel reads the marker first and calls HorizonProductDetailsAdService.CREATOR only
 * when the marker is nonzero.
 */
package com.g2a.commons.model.horizon

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HorizonProductDetailsEvents(
    val adservice: HorizonProductDetailsAdService?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nested object
        if (adservice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adservice.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HorizonProductDetailsEvents> {
        override fun createFromParcel(parcel: Parcel): HorizonProductDetailsEvents {
            return HorizonProductDetailsEvents(
                if (parcel.readInt() == 0) null
                else HorizonProductDetailsAdService.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HorizonProductDetailsEvents?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HorizonProductDetailsEvents> = Creator()
    }


}
