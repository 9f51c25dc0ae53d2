/*
 * Holds an id, a slug and an optional list of Deal. It writes them to a Parcel as two strings
 * followed by a flagged, counted list of deals, and each deal writes itself.
 */
package com.g2a.commons.model.promo_calendar

import android.os.Parcel
import android.os.Parcelable

data class PromoCalendarItem(
    val id: String?,
    val slug: String?,
    val deals: List<Deal>?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(slug)
        // Returning early works because deals is the last field written; any field added after it
        // would also have to be written before this return.
        if (deals == null) {
            dest.writeInt(0)
            return
        }
        // Presence flag, then size, then each deal
        dest.writeInt(1)
        dest.writeInt(deals.size)
        for (deal in deals) {
            deal.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /** @suppress */
    companion object CREATOR : Parcelable.Creator<PromoCalendarItem> {
        override fun createFromParcel(parcel: Parcel): PromoCalendarItem {
            val id = parcel.readString()
            val slug = parcel.readString()
            val deals = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<Deal>(count)
                // Each Deal.CREATOR read must consume exactly what deal.writeToParcel wrote, or
                // every later deal is misread.
                repeat(count) { list.add(Deal.CREATOR.createFromParcel(parcel)) }
                list
            }
            return PromoCalendarItem(id, slug, deals)
        }

        override fun newArray(size: Int): Array<PromoCalendarItem?> {
            return arrayOfNulls(size)
        }
    }
}
