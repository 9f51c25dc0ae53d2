/*
 * Wraps an optional MinCartItem read from JSON and sends it through a Parcel. writeToParcel writes
 * a presence flag and then lets MinCartItem write its own entries. CREATOR reads the flag and,
 * only when it is nonzero, hands the same Parcel on to MinCartItem.CREATOR.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RejectReason(

    @SerializedName("minCartItems")
    val minCartItems: MinCartItem?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the value follows
        if (minCartItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            minCartItems.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RejectReason> = object : Parcelable.Creator<RejectReason> {
            override fun createFromParcel(source: Parcel) = RejectReason(
                when (source.readInt() == 0){
                    true -> null
                    // Any nonzero flag counts as present, and the nested reader must consume
                    // exactly the entries that MinCartItem.writeToParcel produced, or anything
                    // read after it shifts.
                    false -> MinCartItem.CREATOR.createFromParcel(source)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<RejectReason>(size)
        }
    }
}
