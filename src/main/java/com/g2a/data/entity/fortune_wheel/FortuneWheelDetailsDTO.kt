/*
 * Parcels the wheel details as an optional cached code followed by an optional list of discounts.
 * The writer and the creator share one layout: a presence int before each nullable part, and a
 * size int before the list entries.
 */
package com.g2a.data.entity.fortune_wheel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FortuneWheelDetailsDTO(
    val cachedCode: FortuneWheelDetailsCashedCodeDTO?,
    val discounts: List<FortuneWheelDetailsDiscountDTO>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FortuneWheelDetailsDTO> =
            object : Parcelable.Creator<FortuneWheelDetailsDTO> {
                override fun createFromParcel(parcel: Parcel): FortuneWheelDetailsDTO {
                    return FortuneWheelDetailsDTO(
                        cachedCode = if (parcel.readInt() == 0) null else FortuneWheelDetailsCashedCodeDTO.CREATOR.createFromParcel(
                            parcel
                        ),
                        discounts = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                            parcelableCreator<FortuneWheelDetailsDiscountDTO>().createFromParcel(parcel)
                        },
                    )
                }

                override fun newArray(size: Int): Array<FortuneWheelDetailsDTO?> =
                    arrayOfNulls(size)

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (cachedCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cachedCode.writeToParcel(dest, flags)
        }
        if (discounts == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // Two discounts are written as the ints 1 and 2 followed by both records. An empty list is
        // written as 1 and 0 with no records.
        dest.writeInt(discounts.size)
        for (discount in discounts) {
            discount.writeToParcel(dest, flags)
        }
    }
}
