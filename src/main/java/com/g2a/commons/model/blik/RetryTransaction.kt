/*
 * Parcelable pair of nullable booleans, each written as a presence int followed by a 0 or 1 value
 * int, and read back in the same order.
 */
package com.g2a.commons.model.blik

import android.os.Parcel
import android.os.Parcelable

data class RetryTransaction(
    val status: Boolean?,
    val canRetry: Boolean?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RetryTransaction> =
            object : Parcelable.Creator<RetryTransaction> {

                override fun createFromParcel(parcel: Parcel): RetryTransaction {
                    // Reads the values in the order writeToParcel wrote them: a presence int of 0
                    // gives null without consuming a value int, otherwise the next int maps
                    // nonzero to true. Example: ints 1, 0, 0 give status false and canRetry null.
                    return RetryTransaction(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<RetryTransaction?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Presence flag followed by the value as an int
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (status) 1 else 0)
            }

            if (canRetry == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (canRetry) 1 else 0)
            }
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
