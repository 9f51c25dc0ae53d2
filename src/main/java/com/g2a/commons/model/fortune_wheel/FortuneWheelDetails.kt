/*
 * Writes a pair of optional values, a cached code and a list of discounts, into a Parcel and
 * rebuilds it from one. Each nullable part is preceded by an int presence flag, 0 for null and 1
 * otherwise. Nested values write themselves through their own writeToParcel and are read back by
 * their CREATORs, so this writer and createFromParcel must keep the same field order.
 */
package com.g2a.commons.model.fortune_wheel

import android.os.Parcel
import android.os.Parcelable

data class FortuneWheelDetails(

    val cachedCode: FortuneWheelDetailsCashedCode?,
    val discounts: List<FortuneWheelDetailsDiscount>?

): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (cachedCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            cachedCode.writeToParcel(this, flags)
        }
        if (discounts == null) {
            writeInt(0)
        } else {
            // presence flag, then the element count, then each element
            writeInt(1)
            writeInt(discounts.size)
            for (discount in discounts) {
                discount.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FortuneWheelDetails> = object : Parcelable.Creator<FortuneWheelDetails> {

            override fun createFromParcel(parcel: Parcel): FortuneWheelDetails {
                val cachedCode = if (parcel.readInt() == 0) null
                else FortuneWheelDetailsCashedCode.CREATOR.createFromParcel(parcel)
                var discounts: ArrayList<FortuneWheelDetailsDiscount>? = null
                // Any nonzero flag counts as present. An empty list comes back as an empty list,
                // not null, because the writer still sends flag 1 and then count 0.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    discounts = ArrayList(size)
                    for (i in 0 until size) {
                        discounts.add(FortuneWheelDetailsDiscount.CREATOR.createFromParcel(parcel))
                    }
                }
                return FortuneWheelDetails(cachedCode, discounts)
            }

            override fun newArray(size: Int): Array<FortuneWheelDetails?> = arrayOfNulls(size)
        }
    }
}
