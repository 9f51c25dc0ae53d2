/*
 * Wraps an optional list of promo calendar items and parcels it as a presence flag, then a count,
 * then each item written with writeParcelable, which createFromParcel reads back in the same
 * sequence.
 */
package com.g2a.data.entity.promo_calendar

import android.os.Parcel
import android.os.Parcelable

import com.g2a.commons.model.promo_calendar.PromoCalendarItem

data class PromoCalendarDTO(
    val items: List<PromoCalendarItem>?
) : Parcelable {
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells createFromParcel how many items to read. An empty list writes 1 then
            // 0 and comes back as an empty, non-null list, while a null list writes only 0.
            dest.writeInt(items.size)
            for (item in items) {
                dest.writeParcelable(item, flags)
            }
        }
    }
    
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCalendarDTO> = object : Parcelable.Creator<PromoCalendarDTO> {
            override fun createFromParcel(source: Parcel): PromoCalendarDTO {
                val items = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = ArrayList<PromoCalendarItem?>(size)
                    for (i in 0 until size) {
                        // readParcelable rebuilds the item class that writeParcelable recorded in
                        // the parcel, using this class's loader to find it.
                        list.add(source.readParcelable(PromoCalendarDTO::class.java.classLoader))
                    }
                    @Suppress("UNCHECKED_CAST")
                    (list as List<PromoCalendarItem>)
                }
                return PromoCalendarDTO(items)
            }
            
            override fun newArray(size: Int): Array<PromoCalendarDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
