/*
 * Pairs a transaction id with a process id and implements Parcelable by hand, so the pair can be
 * written to and rebuilt from an Android Parcel.
 */
package com.g2a.login.models.native_login

import android.os.Parcel
import android.os.Parcelable

data class ProcessIdResponse(
    val transactionId: String,
    val processId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is transactionId then processId, and createFromParcel must read in that
        // same order.
        parcel.writeString(transactionId)
        parcel.writeString(processId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProcessIdResponse> {
        override fun createFromParcel(parcel: Parcel): ProcessIdResponse {
            // The two strings are read in write order, and the !! throws if either one comes back
            // null.
            return ProcessIdResponse(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProcessIdResponse?> {
            return arrayOfNulls(size)
        }
    }
}
