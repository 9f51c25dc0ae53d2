/*
 * User holds the member flag and coin data parsed by Gson and writes them to a Parcel by hand,
 * member first and then coins. Each is preceded by an int that is 0 when the field is null and 1
 * otherwise.
 */
package com.g2a.commons.model.nlModels

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("member")
    val member: Boolean?,
    @SerializedName("coins")
    val coins: Coins?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (member == null) 0 else 1)
        // The value int follows only when the marker is 1, so the reader checks the marker before
        // it reads a second int.
        if (member != null) dest.writeInt(if (member) 1 else 0)
        if (coins == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coins.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = with(parcel) {
            User(
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else parcelableCreator<Coins>().createFromParcel(this)
            )
        }

        override fun newArray(i: Int): Array<User?> = arrayOfNulls(i)
    }
}
