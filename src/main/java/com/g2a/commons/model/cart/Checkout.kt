/*
 * Holds checkout email, affiliate and address data and implements Parcelable by hand so it can be
 * written to a Parcel and rebuilt from one. writeToParcel emits fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together or
 * every later field is misread. Strings rely on Parcel's own null handling.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

data class Checkout(
    var email: String?,
    val affiliateId: Int? = null,
    val affiliateAdid: String? = null,
    val affiliateDs: String? = null,
    val shippingAddress: ShippingAddress? = null,
    val parcelLockerAddress: ParcelLockerAddress? = null,
    val billingAddress: BillingAddress? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable non-string field is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)

        // For example, null writes the single int 0, while 42 writes 1 then 42.
        if (affiliateId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(affiliateId)
        }

        dest.writeString(affiliateAdid)
        dest.writeString(affiliateDs)

        if (shippingAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested addresses write inline into this parcel, so each one's reader must consume
            // exactly what it wrote.
            shippingAddress.writeToParcel(dest, flags)
        }

        if (parcelLockerAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parcelLockerAddress.writeToParcel(dest, flags)
        }

        if (billingAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            billingAddress.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Checkout> {
        override fun createFromParcel(parcel: Parcel): Checkout {
            // Kotlin evaluates named arguments in the order written, so the flag is always read
            // before its payload and the fields come out in write order.
            return Checkout(
                email = parcel.readString(),
                affiliateId = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                affiliateAdid = parcel.readString(),
                affiliateDs = parcel.readString(),
                shippingAddress = if (parcel.readInt() == 0) { null } else { ShippingAddress.CREATOR.createFromParcel(parcel) },
                parcelLockerAddress = if (parcel.readInt() == 0) { null } else { ParcelLockerAddress.CREATOR.createFromParcel(parcel) },
                billingAddress = if (parcel.readInt() == 0) { null } else { BillingAddress.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Checkout?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Checkout> = Creator()
    }
}
