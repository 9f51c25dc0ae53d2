/*
 * Writes to a Parcel and reads back a cached code made of a nullable name, a nullable int and a
 * nullable nested pack, keeping the same order on both sides.
 */
package com.g2a.commons.model.fortune_wheel

import android.os.Parcel
import android.os.Parcelable

data class FortuneWheelDetailsCashedCode(

    val name: String?,
    val remainingTTL: Int?,
    val pack: FortuneWheelDetailsCashedCodePack?

): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // A nullable Int needs a presence flag because writeInt cannot carry null; for example 30
        // is written as 1 then 30, and null as a single 0.
        if (remainingTTL == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(remainingTTL)
        }
        if (pack == null) {
            writeInt(0)
        } else {
            writeInt(1)
            pack.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FortuneWheelDetailsCashedCode> =
            object : Parcelable.Creator<FortuneWheelDetailsCashedCode> {

                override fun createFromParcel(parcel: Parcel): FortuneWheelDetailsCashedCode =
                    FortuneWheelDetailsCashedCode(
                        name = parcel.readString(),
                        remainingTTL = if (parcel.readInt() == 0) null else parcel.readInt(),
                        pack = if (parcel.readInt() != 0)
                            FortuneWheelDetailsCashedCodePack.CREATOR.createFromParcel(parcel) else null
                    )

                override fun newArray(size: Int): Array<FortuneWheelDetailsCashedCode?> = arrayOfNulls(size)
            }
    }
}
