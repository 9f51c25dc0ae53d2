/*
 * Carries the three promo-calendar layout image strings through an Android Parcel. It is written
 * inline inside a deal's parcel, so its read order must match its write order.
 */
package com.g2a.data.entity.promo_calendar

import android.os.Parcel
import android.os.Parcelable

data class LayoutDTO(
    val backgroundImage: String?,
    val calendarOpenImage: String?,
    val calendarClosedImage: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each string goes in as written, and a null string comes back as null, so no presence flag is
     * needed here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(backgroundImage)
            writeString(calendarOpenImage)
            writeString(calendarClosedImage)
        }
    }

    companion object CREATOR : Parcelable.Creator<LayoutDTO> {
        /**
         * Reads the three strings in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): LayoutDTO {
            return LayoutDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LayoutDTO?> {
            return arrayOfNulls(size)
        }
    }
}
