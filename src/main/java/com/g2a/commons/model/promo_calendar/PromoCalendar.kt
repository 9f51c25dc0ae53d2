/*
 * Wraps an optional list of PromoCalendarItem and flattens it into a Parcel by handing each
 * element to the item's own writeToParcel. It rebuilds the list through PromoCalendarItem.CREATOR.
 */
package com.g2a.commons.model.promo_calendar

import android.os.Parcel
import android.os.Parcelable

data class PromoCalendar(
    val items: List<PromoCalendarItem>?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the flag 0. An empty list writes 1 and then size 0, so the two
        // cases stay distinct after reading.
        if (items == null) {
            dest.writeInt(0)
            return
        }
        // Presence flag, then size, then each item
        dest.writeInt(1)
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /** @suppress */
    companion object CREATOR : Parcelable.Creator<PromoCalendar> {
        override fun createFromParcel(parcel: Parcel): PromoCalendar {
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                // The stored count decides how many item records are read; for example, the ints 1
                // and then 3 lead to three createFromParcel calls.
                val count = parcel.readInt()
                val list = ArrayList<PromoCalendarItem>(count)
                repeat(count) { list.add(PromoCalendarItem.CREATOR.createFromParcel(parcel)) }
                list
            }
            return PromoCalendar(items)
        }

        override fun newArray(size: Int): Array<PromoCalendar?> {
            return arrayOfNulls(size)
        }
    }
}
