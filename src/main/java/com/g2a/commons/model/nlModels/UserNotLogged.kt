/*
 * UserNotLogged wraps one nullable used flag from JSON and parcels it as a presence int, followed
 * only when present by 1 for true or 0 for false.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserNotLogged(
    @SerializedName("used")
    val used: Boolean?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (used == null) {
                dest.writeInt(0)
            } else {
                // presence marker followed by the value
                dest.writeInt(1)
                dest.writeInt(if (used) 1 else 0)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserNotLogged> = Creator()
    }

    class Creator : Parcelable.Creator<UserNotLogged> {
        override fun createFromParcel(parcel: Parcel): UserNotLogged = with(parcel) {
            // A parcel holding 1 then 0 yields used = false, while a lone 0 yields null and no
            // second int is read.
            UserNotLogged(if (readInt() == 0) null else readInt() != 0)
        }

        override fun newArray(i: Int): Array<UserNotLogged?> = arrayOfNulls(i)
    }
}
