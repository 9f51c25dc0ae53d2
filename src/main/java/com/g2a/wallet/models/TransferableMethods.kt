/*
 * Carries a wallet balance and an optional list of one-click payment methods through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must use the same order: balance, presence
 * flag, count, then each payment. A null list and an empty list stay different after a round trip,
 * because an empty list still writes flag 1 and count 0.
 */
package com.g2a.wallet.models

import android.os.Parcel
import android.os.Parcelable
import com.g2a.login.models.id.Balance

data class TransferableMethods(
    val balance: Balance,
    val paymentMethods: List<OneClickPayment>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(balance, flags)
        val methods = paymentMethods
        // A leading flag tells whether the list is present, followed by its size and items
        if (methods != null) {
            parcel.writeInt(1)
            parcel.writeInt(methods.size)
            for (payment in methods) {
                // Items are written without a class name, so the reader must build them with
                // OneClickPayment.CREATOR directly rather than readParcelable.
                payment.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferableMethods> {
        override fun createFromParcel(parcel: Parcel): TransferableMethods {
            // The !! throws if the parcel held no balance, since the field is non-null.
            val balance = parcel.readParcelable<Balance>(TransferableMethods::class.java.classLoader)!!
            val paymentMethods: ArrayList<OneClickPayment>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                paymentMethods = ArrayList(count)
                while (count != 0) {
                    paymentMethods.add(OneClickPayment.CREATOR.createFromParcel(parcel) as OneClickPayment)
                    count--
                }
            } else {
                paymentMethods = null
            }
            return TransferableMethods(balance, paymentMethods)
        }

        override fun newArray(size: Int): Array<TransferableMethods?> {
            return arrayOfNulls(size)
        }
    }
}
