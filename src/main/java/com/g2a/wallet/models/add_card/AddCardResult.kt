/*
 * Carries the outcome of adding a card (transaction id, success flag and URL) through a Parcel,
 * writing and reading the three fields in the same order.
 */
package com.g2a.wallet.models.add_card

import android.os.Parcel
import android.os.Parcelable

data class AddCardResult(
    val transactionId: String? = null,
    val status: Boolean = false,
    val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        // status is stored as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddCardResult> {
        override fun createFromParcel(parcel: Parcel): AddCardResult {
            return AddCardResult(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddCardResult?> {
            return arrayOfNulls(size)
        }
    }
}
