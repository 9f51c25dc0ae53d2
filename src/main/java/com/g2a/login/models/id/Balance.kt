package com.g2a.login.models.id

import android.os.Parcel
import android.os.Parcelable

/**
 * User wallet balance
 * @property commonBalance - total balance on the account
 * @property availableBalance - available balance (which we can spend)
 * @property transferBalance - transfer balance
 * @property balanceCurrency - currency code of the balances
 * @property canUseWallet - whether the wallet can be used
 */
data class Balance(
    val commonBalance: Double = 0.0,
    val availableBalance: Double = 0.0,
    val transferBalance: Double = 0.0,
    val balanceCurrency: String = "EUR",
    val canUseWallet: Boolean = false
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them. The non-null assertion holds
     * because writeToParcel always writes a non-null currency.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(commonBalance)
        parcel.writeDouble(availableBalance)
        parcel.writeDouble(transferBalance)
        parcel.writeString(balanceCurrency)
        // Stored as 1 or 0 because the constructor reads it back with readInt() != 0.
        parcel.writeInt(if (canUseWallet) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Balance> {
        override fun createFromParcel(parcel: Parcel) = Balance(parcel)

        override fun newArray(size: Int): Array<Balance?> = arrayOfNulls(size)
    }
}
