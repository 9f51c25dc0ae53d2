/*
 * Describes one shipping option and parcels it, nesting ShippingDeliveryTime and ShippingPrices,
 * each after a 0/1 presence int. CREATOR must read in the exact write order: id, company,
 * deliveryFrom, delivery time, prices, then maxItems. ShippingPrices is rebuilt through
 * parcelize's parcelableCreator rather than a hand-written CREATOR.
 */
package com.g2a.commons.model.cart

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ShippingMethod(
    val id: String,
    val company: String?,
    val deliveryFrom: String?,
    val deliveryTime: ShippingDeliveryTime?,
    val prices: ShippingPrices?,
    val maxItems: Int
) : Parcelable {
    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ShippingMethod> = object : Parcelable.Creator<ShippingMethod> {
            // The !! on id throws if the parcel holds a null string there.
            override fun createFromParcel(source: Parcel): ShippingMethod = ShippingMethod(
                source.readString()!!,
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else ShippingDeliveryTime.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<ShippingPrices>().createFromParcel(source),
                source.readInt()
            )

            override fun newArray(size: Int): Array<ShippingMethod?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(company)
        writeString(deliveryFrom)
        // A 0 marker means null, and no nested fields follow it.
        this@ShippingMethod.deliveryTime.let { deliveryTime ->
            if (deliveryTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                deliveryTime.writeToParcel(this, flags)
            }
        }
        // Same marker scheme as deliveryTime; the reader checks it before calling the prices
        // creator.
        this@ShippingMethod.prices.let { prices ->
            if (prices == null) {
                writeInt(0)
            } else {
                writeInt(1)
                prices.writeToParcel(this, flags)
            }
        }
        // Written last, so it is read after both optional nested objects.
        writeInt(maxItems)
    }
}
