/*
 * Wraps one nullable campaign id for passing through a Parcel. writeToParcel writes it as a single
 * string and CREATOR reads that string back, so a null id comes back as null.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcel
import android.os.Parcelable

data class PlusBoxDiscountCampaign(
    val id: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<PlusBoxDiscountCampaign> {
        override fun createFromParcel(parcel: Parcel): PlusBoxDiscountCampaign {
            return PlusBoxDiscountCampaign(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlusBoxDiscountCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
