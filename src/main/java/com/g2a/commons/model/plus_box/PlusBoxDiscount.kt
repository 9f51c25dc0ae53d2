/*
 * Holds a discount code, its remaining TTL and optional nested details and campaign, and flattens
 * them into a Parcel. writeToParcel writes the code first. Each nullable field after it gets a 0/1
 * presence flag and then its value, and nested objects are written inline. CREATOR reads the same
 * sequence back, so both methods must change together.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcel
import android.os.Parcelable

data class PlusBoxDiscount(
    val code: String?,
    val remainingTTL: Int?,
    val discount: PlusBoxDiscountDetails?,
    val campaign: PlusBoxDiscountCampaign?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        // Example: remainingTTL = 30 writes 1 then 30, while null writes only 0, so the reader
        // knows whether a second int follows.
        if (remainingTTL == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(remainingTTL)
        }
        if (discount == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // No type header is written here, so the reader must call
            // PlusBoxDiscountDetails.createFromParcel directly.
            discount.writeToParcel(dest, flags)
        }
        if (campaign == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            campaign.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PlusBoxDiscount> {
        override fun createFromParcel(parcel: Parcel): PlusBoxDiscount {
            // Kotlin evaluates arguments left to right, which keeps the reads in the same order as
            // the writes.
            return PlusBoxDiscount(
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else PlusBoxDiscountDetails.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else PlusBoxDiscountCampaign.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<PlusBoxDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
