/*
 * Carries the nullable JSON "used" flag as a Parcelable; writeToParcel and CREATOR must keep one
 * layout, a presence int followed, only when non-null, by the boolean as 1 or 0.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceChanged(
    @SerializedName("used")
    val used: Boolean?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Presence flag first, then the value as an int
        if (used == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (used) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<PriceChanged> {
                // The marker is read first: used = false leaves 1 then 0 in the parcel and reads
                // back as a non-null false, while null consumes a single 0.
                override fun createFromParcel(parcel: Parcel) =
                    PriceChanged(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    )

                override fun newArray(size: Int) = arrayOfNulls<PriceChanged>(size)
            }
    }
}
