/*
 * Holds a price amount, a currency and an optional nested discount, and writes them to an Android
 * Parcel with the discount's fields placed inline rather than as a separate parcelable object.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcel
import android.os.Parcelable

data class PlusBoxProductPrice(
    val amount: String?,
    val currency: String?,
    val discount: PlusBoxProductDiscount?
) : Parcelable {
    /**
     * A flag of 0 means no discount; any other value lets the discount's own CREATOR read its
     * fields from the same Parcel position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else PlusBoxProductDiscount.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(currency)
        discount?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlusBoxProductPrice> {
        override fun createFromParcel(parcel: Parcel): PlusBoxProductPrice {
            return PlusBoxProductPrice(parcel)
        }

        override fun newArray(size: Int): Array<PlusBoxProductPrice?> {
            return arrayOfNulls(size)
        }
    }
}
