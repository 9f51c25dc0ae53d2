/*
 * Holds one nullable string that Gson fills from the JSON key "required". It is Parcelable, so
 * writeToParcel and CREATOR can pass it through an Android Parcel.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinCartItem(
    @SerializedName("required")
    val required: String?
): Parcelable {
    /**
     * Reads back the single string that writeToParcel wrote, so a null value is still null after
     * the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(required)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinCartItem> {
        override fun createFromParcel(parcel: Parcel): MinCartItem {
            return MinCartItem(parcel)
        }

        override fun newArray(size: Int): Array<MinCartItem?> {
            return arrayOfNulls(size)
        }
    }
}
