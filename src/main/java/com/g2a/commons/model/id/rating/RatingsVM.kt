/*
 * Carries positive, negative and neutral rating counts plus a positive-feedback ratio, parcelled
 * as four ints in field order.
 */
package com.g2a.commons.model.id.rating

import android.os.Parcel
import android.os.Parcelable

data class RatingsVM(val positive: Int, val negative: Int, val neutral: Int, val positiveFeedbackRatio: Int): Parcelable {
    /**
     * Reads ints in the order writeToParcel writes them; reordering either side silently swaps
     * fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Returns the stored ratio as a Float, e.g. 87 gives 87.0f, without dividing any counts.
     */
    fun ratingPercentage(): Float = positiveFeedbackRatio.toFloat()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(positive)
        dest.writeInt(negative)
        dest.writeInt(neutral)
        dest.writeInt(positiveFeedbackRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingsVM> {
        override fun createFromParcel(parcel: Parcel): RatingsVM {
            return RatingsVM(parcel)
        }

        override fun newArray(size: Int): Array<RatingsVM?> {
            return arrayOfNulls(size)
        }
    }
}
