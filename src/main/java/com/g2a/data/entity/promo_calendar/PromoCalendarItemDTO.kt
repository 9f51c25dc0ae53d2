/*
 * Holds one promo calendar entry, made of an id, a slug and its deals. It parcels the entry as two
 * strings, a deal count and the deals written inline one after another. Because the deals go in
 * without any class name, reading rebuilds them directly through DealDTO.CREATOR, so both sides
 * must keep that layout.
 */
package com.g2a.data.entity.promo_calendar

import android.os.Parcel
import android.os.Parcelable

data class PromoCalendarItemDTO(
    val id: String?,
    val slug: String?,
    val deals: List<DealDTO>
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCalendarItemDTO> = object : Parcelable.Creator<PromoCalendarItemDTO> {
            override fun createFromParcel(source: Parcel): PromoCalendarItemDTO {
                val id = source.readString()
                val slug = source.readString()
                // This is the count that writeToParcel wrote. Two deals, for example, give 2 here,
                // followed by two deal records in sequence.
                val size = source.readInt()
                val deals = ArrayList<DealDTO>(size).also {
                    for (i in 0 until size) {
                        it.add(DealDTO.CREATOR.createFromParcel(source))
                    }
                }
                
                return PromoCalendarItemDTO(
                    id,
                    slug,
                    deals
                )
            }
            
            override fun newArray(size: Int): Array<PromoCalendarItemDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    /***************************************************************************************/
    /******************************   PARCELABLE METHODS   *********************************/
    /***************************************************************************************/
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(slug)
        writeInt(deals.size)
        for (deal in deals) {
            // Writes the deal's fields straight into this parcel, so the next deal follows right
            // after them.
            deal.writeToParcel(this, flags)
        }
    }
}
