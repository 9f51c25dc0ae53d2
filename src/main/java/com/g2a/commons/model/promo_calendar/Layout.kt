/*
 * Carries three optional image strings for a promo calendar layout across Android Parcels.
 * writeToParcel writes them in declaration order, and CREATOR reads them back in that same order.
 */
package com.g2a.commons.model.promo_calendar

import android.os.Parcel
import android.os.Parcelable

data class Layout(
    val backgroundImage: String?,
    val calendarOpenImage: String?,
    val calendarClosedImage: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundImage)
        dest.writeString(calendarOpenImage)
        dest.writeString(calendarClosedImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** @suppress */
    companion object CREATOR : Parcelable.Creator<Layout> {
        /**
         * Reads must stay in the same order as writeToParcel; swapping two reads would silently
         * swap the values.
         */
        override fun createFromParcel(parcel: Parcel): Layout {
            return Layout(
                backgroundImage = parcel.readString(),
                calendarOpenImage = parcel.readString(),
                calendarClosedImage = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Layout?> {
            return arrayOfNulls(size)
        }
    }
}
