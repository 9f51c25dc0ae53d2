/*
 * Parcels one nullable Boolean using two ints: a presence flag and then the value.
 */
package com.g2a.commons.model.fortune_wheel

import android.os.Parcel
import android.os.Parcelable

data class FortuneWheelDetailsDiscountParam(

    val hidden: Boolean?

): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (hidden == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // So true becomes 1, 1; false becomes 1, 0; and null becomes just 0.
            writeInt(if (hidden) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FortuneWheelDetailsDiscountParam> =
            object : Parcelable.Creator<FortuneWheelDetailsDiscountParam> {

                override fun createFromParcel(parcel: Parcel): FortuneWheelDetailsDiscountParam =
                    FortuneWheelDetailsDiscountParam(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<FortuneWheelDetailsDiscountParam?> = arrayOfNulls(size)
            }
    }
}
