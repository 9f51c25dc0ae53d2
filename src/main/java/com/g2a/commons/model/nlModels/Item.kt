/*
 * Pairs an id string with an optional coin count parsed from JSON, and writes both to a Parcel
 * with the count behind a presence flag.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("id")
    val id: String?,
    @SerializedName("coins")
    val coins: Int?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        // A leading 0/1 marks whether the nullable value follows
        if(coins == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(coins) }
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            // Reads the id first, then the flag. A flag of 0 gives null coins, and any other flag
            // reads the next int, so coins=25 round-trips as 1,25.
            return Item(parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
