/*
 * Holds optional counts of positive, negative and neutral ratings as a Parcelable, each written as
 * a flag of 1 then the value, or 0 alone for null.
 */
package com.g2a.new_layout.models.rating

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for a rating summary: the counts of positive, negative and neutral ratings.
 */

data class NLRatingSummary(
    val positive: Int?,
    val negative: Int?,
    val neutral: Int?
): Parcelable {
    /**
     * Reading order must match writeToParcel; swapping two lines would silently swap counts, so
     * positive 5 and negative 2 would come back as 2 and 5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        positive?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        negative?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        neutral?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NLRatingSummary> {
        override fun createFromParcel(parcel: Parcel): NLRatingSummary {
            return NLRatingSummary(parcel)
        }

        override fun newArray(size: Int): Array<NLRatingSummary?> {
            return arrayOfNulls(size)
        }
    }
}
