/*
 * Parcels the cached code record by writing its name, then an optional TTL, then an optional
 * nested pack, with a presence int before each optional part. createFromParcel must read the
 * fields in exactly the order writeToParcel writes them.
 */
package com.g2a.data.entity.fortune_wheel

import android.os.Parcel
import android.os.Parcelable

data class FortuneWheelDetailsCashedCodeDTO(
    val name: String?,
    val remainingTTL: Int?,
    val pack: FortuneWheelDetailsCashedCodePackDTO?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FortuneWheelDetailsCashedCodeDTO> =
            object : Parcelable.Creator<FortuneWheelDetailsCashedCodeDTO> {
                override fun createFromParcel(parcel: Parcel): FortuneWheelDetailsCashedCodeDTO {
                    return FortuneWheelDetailsCashedCodeDTO(
                        name = parcel.readString(),
                        remainingTTL = if (parcel.readInt() == 0) null else parcel.readInt(),
                        pack = if (parcel.readInt() == 0) null else FortuneWheelDetailsCashedCodePackDTO.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<FortuneWheelDetailsCashedCodeDTO?> =
                    arrayOfNulls(size)

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (remainingTTL == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(remainingTTL)
        }
        if (pack == null) {
            dest.writeInt(0)
            // Returning early writes no pack bytes, so the reader sees the 0 flag and reads
            // nothing more for this record.
            return
        }
        dest.writeInt(1)
        pack.writeToParcel(dest, flags)
    }
}
