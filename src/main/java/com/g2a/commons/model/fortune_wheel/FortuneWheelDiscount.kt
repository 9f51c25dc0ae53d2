/*
 * Holds a discount code with its expiry date, remaining-time text, details and campaign, and moves
 * it across Android parcels. writeToParcel writes the fields in a fixed order, and
 * createFromParcel reads them back in that same order, so the two must always change together. The
 * nested details and campaign are written and read by their own writeToParcel and CREATOR, in
 * place inside this parcel.
 */
package com.g2a.commons.model.fortune_wheel

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class FortuneWheelDiscount(
    val code: String?,
    val validTo: Date?,
    val remainingTTL: String?,
    val discount: FortuneWheelDiscountDetails?,
    val campaign: FortuneWheelDiscountCampaign?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // The Date is written as a Serializable, so a null validTo comes back as null and the
        // reader casts the result to Date?.
        parcel.writeSerializable(validTo)
        parcel.writeString(remainingTTL)
        // Nested parcelables are prefixed with a presence flag (0 = null, 1 = present)
        if(discount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }

        if(campaign == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            campaign.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FortuneWheelDiscount> {
        override fun createFromParcel(parcel: Parcel): FortuneWheelDiscount {
            return FortuneWheelDiscount(
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readInt().let {
                    // Reads the flag that writeToParcel wrote: any nonzero value means the details
                    // follow at once in the parcel, so these reads must stay in the write order.
                    if(it == 0) null else FortuneWheelDiscountDetails.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if(it == 0) null else FortuneWheelDiscountCampaign.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<FortuneWheelDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
