/*
 * Wraps an optional CartNotificationMessage for Gson and parceling. Its presence is marked with an
 * int flag, 0 for null and 1 for present, written before the message's own data.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartNotification(
    @SerializedName("message")
    val message: CartNotificationMessage?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartNotification> = object: Parcelable.Creator<CartNotification> {
            // Reads the flag first and calls the message creator only when the flag is non-zero,
            // mirroring writeToParcel.
            override fun createFromParcel(parcel: Parcel): CartNotification {
                return CartNotification(
                    parcel.let {
                        if (parcel.readInt() == 0) null
                        else CartNotificationMessage.CREATOR.createFromParcel(parcel)
                    }
                )
            }
            override fun newArray(size: Int): Array<CartNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change here must match CartNotificationMessage's reader, because its bytes follow
     * directly after the flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val hashMessage = message
        if (hashMessage == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            hashMessage.writeToParcel(parcel, flags)
        }
    }

}
