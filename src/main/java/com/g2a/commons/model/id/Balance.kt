/*
 * Holds a user's wallet amounts, currency and wallet-usage flag, and makes them Parcelable so they
 * can pass between Android components. writeToParcel writes the fields in a fixed order, and
 * CREATOR rebuilds the object through the private constructor, which reads them back in that same
 * order.
 */
package com.g2a.commons.model.id

import android.os.Parcel
import android.os.Parcelable

data class Balance(
    val commonBalance: Double = 0.0,
    val availableBalance: Double = 0.0,
    val transferBalance: Double = 0.0,
    val balanceCurrency: String = "EUR",
    val canUseWallet: Boolean = false
) : Parcelable {
    /**
     * Reads must mirror writeToParcel's order. The currency must have been written non-null, or
     * the !! throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(commonBalance)
        dest.writeDouble(availableBalance)
        dest.writeDouble(transferBalance)
        dest.writeString(balanceCurrency)
        // The Boolean travels as an Int, 1 or 0, and is read back as != 0.
        dest.writeInt(if (canUseWallet) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Balance> {
        override fun createFromParcel(parcel: Parcel): Balance {
            return Balance(parcel)
        }

        override fun newArray(size: Int): Array<Balance?> {
            return arrayOfNulls(size)
        }
    }
}
