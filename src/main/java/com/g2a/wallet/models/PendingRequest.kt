/*
 * Describes a money request with phones, status, code, amount and currency, and passes it through
 * Parcels. writeToParcel and Creator use the same ten-step order of ints, a double, strings and
 * one serializable Date, so any field change must keep both in step.
 */
package com.g2a.wallet.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PendingRequest(
        val id: Int, val amount: Double = 0.0, val message: String? = null,
        val type: Int, val senderPhone: String? = null, val receiverPhone: String? = null,
        val status: String? = null, val code: String? = null, val createdAt: Date? = null,
        val currency: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeDouble(amount)
            writeString(message)
            writeInt(type)
            writeString(senderPhone)
            writeString(receiverPhone)
            writeString(status)
            writeString(code)
            // The Date is written as a Serializable, which also accepts null, so a missing
            // createdAt survives the round trip.
            writeSerializable(createdAt)
            writeString(currency)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
        const val REQUEST_SENT = 0
        const val REQUEST_RECEIVED = 1
    }

    class Creator : Parcelable.Creator<PendingRequest> {
        override fun createFromParcel(source: Parcel): PendingRequest {
            return with(source) {
                // The cast back to Date? holds because only a Date or null is ever written at this
                // position.
                PendingRequest(readInt(), readDouble(), readString(), readInt(),
                        readString(), readString(), readString(), readString(),
                        readSerializable() as Date?, readString())
            }
        }

        override fun newArray(size: Int): Array<out PendingRequest?> {
            return arrayOfNulls(size)
        }

    }
}
