/*
 * Describes where a product's offer comes from as a Parcelable, pairing the writer with CREATOR in
 * a fixed field order. The nullable Int count cannot be stored by writeInt alone, so a presence
 * flag comes before it.
 */
package com.g2a.commons.model.horizon

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HorizonProductDetailsSource(
    val type: String?,
    val sellerName: String?,
    val sellersCount: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(sellerName)
        // Presence flag followed by the value
        if (sellersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Because the flag comes first, a count of 0 stays distinct from null: it writes 1
            // then 0, while null writes only 0.
            parcel.writeInt(sellersCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HorizonProductDetailsSource> {
        override fun createFromParcel(parcel: Parcel): HorizonProductDetailsSource {
            return HorizonProductDetailsSource(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HorizonProductDetailsSource?> {
            return arrayOfNulls(size)
        }
    }
}
