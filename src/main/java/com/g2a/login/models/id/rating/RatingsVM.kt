/*
 * Carries counts of positive, negative and neutral ratings plus a positive-feedback ratio, and
 * parcels them as four ints in field order, which the creator reads back in the same order.
 */
package com.g2a.login.models.id.rating

import android.os.Parcel
import android.os.Parcelable

data class RatingsVM(
    val positive: Int,
    val negative: Int,
    val neutral: Int,
    val positiveFeedbackRatio: Int
) : Parcelable {

    /**
     * Returns the ratio as a Float without scaling, so 87 becomes 87.0f.
     */
    fun ratingPercentage(): Float {
        return positiveFeedbackRatio.toFloat()
    }

    /**
     * This write order must match the read order in createFromParcel, or the counts land in the
     * wrong fields without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(positive)
        parcel.writeInt(negative)
        parcel.writeInt(neutral)
        parcel.writeInt(positiveFeedbackRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingsVM> = object : Parcelable.Creator<RatingsVM> {
            override fun createFromParcel(parcel: Parcel): RatingsVM {
                return RatingsVM(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RatingsVM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
