/*
 * Carries a money request to a recipient, with message content, amount and currency, through
 * Parcels. Recipient, content and currency are non-null, so writeToParcel always stores real
 * strings.
 */
package com.g2a.wallet.models

import android.os.Parcel
import android.os.Parcelable

data class RequestMoney(val recipient: String, val content: String, val amount: Float = 0f,
                        val currency: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(recipient)
            writeString(content)
            writeFloat(amount)
            writeString(currency)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<RequestMoney> {
        override fun createFromParcel(source: Parcel): RequestMoney {
            return with(source) {
                // The !! assertions hold for parcels written by writeToParcel. A null at any of
                // these positions would throw a NullPointerException.
                RequestMoney(readString()!!, readString()!!, readFloat(), readString()!!)
            }
        }

        override fun newArray(size: Int): Array<out RequestMoney?> {
            return arrayOfNulls(size)
        }

    }
}
