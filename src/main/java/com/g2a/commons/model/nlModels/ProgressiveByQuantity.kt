/*
 * Wraps one nullable difference string from JSON and carries it across Android Parcels as a single
 * string entry.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProgressiveByQuantity(

    @SerializedName("diff")
    val diff: String?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(diff)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressiveByQuantity> = object : Parcelable.Creator<ProgressiveByQuantity> {
            override fun createFromParcel(source: Parcel) = ProgressiveByQuantity(
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ProgressiveByQuantity>(size)
        }
    }
}
