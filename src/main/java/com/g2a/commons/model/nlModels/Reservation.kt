/*
 * Holds an optional coin count from JSON and parcels it as a flag, followed by the count itself
 * when one is present.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Reservation(

    @SerializedName("coins")
    val coins: Int?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the value follows
        if (coins == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(coins)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reservation> = object : Parcelable.Creator<Reservation> {
            override fun createFromParcel(source: Parcel) = Reservation(
                when (source.readInt() == 0){
                    true -> null
                    false -> source.readInt()
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Reservation>(size)
        }
    }
}
