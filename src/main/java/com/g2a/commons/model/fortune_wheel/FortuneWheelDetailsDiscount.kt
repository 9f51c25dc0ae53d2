/*
 * Parcels a discount made of three nullable strings followed by its params object, which is nested
 * inline by calling its own writeToParcel rather than being written as a separate Parcelable.
 */
package com.g2a.commons.model.fortune_wheel

import android.os.Parcel
import android.os.Parcelable

data class FortuneWheelDetailsDiscount(

    val id: String?,
    val unit: String?,
    val value: String?,
    val params: FortuneWheelDetailsDiscountParam

): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(unit)
        writeString(value)
        // params is non-null, so it gets no presence flag and is written right after the strings;
        // the reader calls the params CREATOR at that same position.
        params.writeToParcel(this, flags)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FortuneWheelDetailsDiscount> =
            object : Parcelable.Creator<FortuneWheelDetailsDiscount> {

                override fun createFromParcel(parcel: Parcel): FortuneWheelDetailsDiscount =
                    FortuneWheelDetailsDiscount(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        FortuneWheelDetailsDiscountParam.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<FortuneWheelDetailsDiscount?> = arrayOfNulls(size)
            }
    }
}
