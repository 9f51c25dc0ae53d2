/*
 * Parcels the cached code pack as three nullable strings: id, unit and value, in that order.
 */
package com.g2a.data.entity.fortune_wheel

import android.os.Parcel
import android.os.Parcelable

data class FortuneWheelDetailsCashedCodePackDTO(
    val id: String?,
    val unit: String?,
    val value: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FortuneWheelDetailsCashedCodePackDTO> =
            object : Parcelable.Creator<FortuneWheelDetailsCashedCodePackDTO> {
                override fun createFromParcel(parcel: Parcel): FortuneWheelDetailsCashedCodePackDTO {
                    // These reads follow the write order in writeToParcel. Since strings carry no
                    // field names, swapping either order would put the id into unit, and so on.
                    return FortuneWheelDetailsCashedCodePackDTO(
                        id = parcel.readString(),
                        unit = parcel.readString(),
                        value = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<FortuneWheelDetailsCashedCodePackDTO?> =
                    arrayOfNulls(size)

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(unit)
        dest.writeString(value)
    }
}
